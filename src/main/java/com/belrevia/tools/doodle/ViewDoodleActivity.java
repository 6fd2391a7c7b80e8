/*
 * Shows a saved doodle image under a white-titled toolbar and lets the user delete its database
 * record after a confirmation dialog. onCreate sets the theme and layout, looks up the views, then
 * reads the intent extras and decodes the image file. The extras must be read after initViews,
 * because loading the bitmap writes into doodleView. Confirming a delete removes the Doodle row
 * through LitePal, returns RESULT_OK with the entry date to the caller, and closes the screen.
 */
package com.belrevia.tools.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.androidapps.apptools.date.DateUtils;
import com.belrevia.tools.R;
import com.belrevia.tools.font.FontUtils;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.litepal.LitePal;

public class ViewDoodleActivity extends AppCompatActivity {

    Toolbar toolbar;

    ImageView doodleView;

    Calendar calendar;

    /**
     * Entry date in milliseconds, sent back unchanged in the delete result.
     */
    long entryDate;

    /**
     * Record id passed to LitePal.delete; it is 0 when the "id" extra is missing.
     */
    int doodleId;

    String doodlePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.DoodleTheme);
        setContentView(R.layout.form_diary_doodle_view);
        initViews();
        readIntentExtras();
        setupActionBar();
        applyStatusBarColor();
    }

    private void initViews() {
        toolbar = findViewById(R.id.tool_bar);
        doodleView = findViewById(R.id.iv_doodle_view);
    }

    private void readIntentExtras() {
        calendar = new GregorianCalendar();
        // With no "entry_date" extra, the default is built by DateUtils.getDateInMillis from the
        // current year, month and day of a fresh calendar.
        entryDate = getIntent().getLongExtra("entry_date",
                DateUtils.getDateInMillis(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)));
        calendar.setTimeInMillis(entryDate);
        doodleId = getIntent().getIntExtra("id", 0);
        doodlePath = getIntent().getStringExtra("doodle_path");
        loadDoodleImage();
    }

    private void loadDoodleImage() {
        try {
            // BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves the
            // view empty; any exception is only logged.
            doodleView.setImageBitmap(BitmapFactory.decodeFile(doodlePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home and delete are checked separately, not as else-if, and both still fall through to
        // the superclass result.
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_delete) {
            showDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(getResources().getString(R.string.common_proceed_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row is deleted before the result is set, so the caller gets
                        // RESULT_OK only after the delete call has returned.
                        LitePal.delete(Doodle.class, doodleId);
                        dialog.dismiss();

                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("entry_date", entryDate);
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.common_go_back_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // The custom body layout is inflated with a null parent because the dialog supplies its
        // own container.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_doodle_delete_confirm, null);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();

        // The dialog buttons only exist once the dialog is shown, so their typeface is set in the
        // show listener rather than right after create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dI) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTypeface(FontUtils.getTypeface(ViewDoodleActivity.this));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTypeface(FontUtils.getTypeface(ViewDoodleActivity.this));
            }
        });

        dialog.show();
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        // If applying the custom typeface throws, the catch sets the same title as plain text.
        try {
            getSupportActionBar().setTitle(
                    FontUtils.applyTypeface(getResources().getString(R.string.view_doodle_text),
                            ViewDoodleActivity.this)
            );
        } catch (Exception e) {
            getSupportActionBar().setTitle(getResources().getString(R.string.view_doodle_text));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }

    private void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.indigo_dark));
        }
    }
}
