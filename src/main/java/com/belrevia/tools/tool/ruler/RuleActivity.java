/*
 * Hosts a Ruler view under a toolbar and shows the ruler's results as text. After the views are
 * bound, setupRuler gives the ruler a tag string and a RulerHandler whose onResult callback writes
 * into resultText. It also wires the button, which passes the typed text to ruler.navigateTo. The
 * toolbar's home item closes the screen.
 */
package com.belrevia.tools.tool.ruler;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belrevia.tools.R;

public class RuleActivity extends AppCompatActivity {

    Toolbar toolbar;

    Ruler ruler;

    TextView resultText;

    EditText inputText;

    Button navigateButton;

    /**
     * Receives callbacks from the ruler: result strings go straight to resultText, and value
     * changes are ignored.
     */
    private RulerHandler rulerHandler = new RulerHandler() {
        @Override
        public void onResult(String s) {
            resultText.setText(s);
        }

        @Override
        public void onValueChanged(RulerValue rulerValue) {

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v){
            switch (v.getId()){
                case R.id.bt_navigate:
                    String input = inputText.getText().toString();
                    // Empty input is skipped, so navigateTo is only called with a non-empty
                    // string.
                    if (input != null && !input.isEmpty()) {
                        ruler.navigateTo(input);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_ruler);
        findViews();
        setupActionBar();
        setupStatusBar();
        // Must follow findViews, since it uses ruler and navigateButton.
        setupRuler();
    }

    private void findViews(){
        toolbar = findViewById(R.id.tool_bar);
        ruler = findViewById(R.id.ruler_view);
        resultText = findViewById(R.id.tv_result);
        inputText = findViewById(R.id.et_input);
        navigateButton = findViewById(R.id.bt_navigate);
    }

    private void setupRuler(){
        ruler.setRulerTag(getResources().getString(R.string.ruler_text));
        ruler.setRulerHandler(rulerHandler);
        navigateButton.setOnClickListener(clickListener);
    }

    private void setupActionBar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.ruler_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void setupStatusBar(){
        // setStatusBarColor exists only from API 21, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue_grey_dark));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();

        }
        return super.onOptionsItemSelected(item);
    }
}
