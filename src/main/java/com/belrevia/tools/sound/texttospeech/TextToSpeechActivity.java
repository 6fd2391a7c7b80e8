package com.belrevia.tools.sound.texttospeech;

import app.base.ActivityHost;
import app.camera.EdgeToEdgeHelper;

import com.belrevia.tools.R;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;


/**
 * Reads the typed text aloud with the platform TextToSpeech engine.
 */
public class TextToSpeechActivity extends ActivityHost {

    public EditText textInput;
    public TextToSpeech textToSpeech;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_to_speech);
        EdgeToEdgeHelper.enable(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.kit_black));
        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        setTitle("");
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_accent);
        toolbar.setTitleTextColor(Color.WHITE);

        textInput = findViewById(R.id.tts_input);
        // The engine binds asynchronously; text spoken before it is ready is dropped.
        textToSpeech = new TextToSpeech(this, status -> { });
        findViewById(R.id.tts_speak).setOnClickListener(view -> {
            String text = textInput.getText().toString().trim();
            if (text.isEmpty()) {
                textInput.setError(getString(R.string.tts_empty_text));
            } else {
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts");
            }
        });
    }

    @Override
    public final void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
