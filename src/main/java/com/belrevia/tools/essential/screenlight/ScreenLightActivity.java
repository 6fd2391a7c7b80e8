/*
 * Shows a full-screen light in a colour the user picks. onCreate keeps the screen on and forces
 * the window to full brightness. The colour menu item opens ColorPickerActivity with request code
 * 139, and onActivityResult paints the toolbar, preview view and status bar with the returned hex
 * colour. Both exits, back and the home arrow, clear the keep-on flag that onCreate added before
 * finishing.
 */
package com.belrevia.tools.essential.screenlight;

import app.camera.EdgeToEdgeHelper;

import theme.ActivityThemeHelper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.R;
import com.belrevia.tools.utils.ColorPickerActivity;

import app.base.ActivityHost;

public class ScreenLightActivity extends ActivityHost {

    public Toolbar toolbar;

    public View previewView;

    /**
     * Last colour returned by the picker, kept as the raw HEX_COLOR_CODE string; it stays null
     * until a pick succeeds.
     */
    public String selectedColor;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 139 is the request code that onOptionsItemSelected passes when it opens
        // ColorPickerActivity. A cancelled picker leaves the current colour unchanged.
        if (requestCode == 139 && resultCode == RESULT_OK) {
            String hexColor = intent.getStringExtra("HEX_COLOR_CODE");
            this.selectedColor = hexColor;
            // The same string is parsed for all three views, so they always share one colour; a
            // string Color.parseColor cannot read throws here, after selectedColor has already
            // been updated.
            this.toolbar.setBackgroundColor(Color.parseColor(hexColor));
            this.previewView.setBackgroundColor(Color.parseColor(this.selectedColor));
            this.getWindow().setStatusBarColor(Color.parseColor(this.selectedColor));
        }
    }

    @Override
    public final void onBackPressed() {
        // Clears the window flag added in onCreate before finishing, and returns RESULT_OK with an
        // empty intent to the caller.
        this.getWindow().clearFlags(128);
        this.setResult(RESULT_OK, new Intent());
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Any exception during setup, including a missing view or a null action bar, is caught
            // below and closes the screen rather than leaving it half built.
            this.setContentView(R.layout.activity_screen_light);
            EdgeToEdgeHelper.apply(this);
            
            this.toolbar = this.findViewById(R.id.toolbar);
            this.setSupportActionBar(this.toolbar);
            this.setTitle("");
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left_icon);
            this.toolbar.setTitleTextColor(Color.WHITE);
            this.getWindow().addFlags(128);
            // The light shines at full brightness; the window's own setting ends with the screen.
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            attributes.screenBrightness = 1f;
            this.getWindow().setAttributes(attributes);
            this.previewView = this.findViewById(R.id.preview_view);
            getWindow().setStatusBarColor(ContextCompat.getColor(this,
                    R.color.white));
            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            e.printStackTrace();
            this.finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.colour_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        // The two checks are independent and both fall through to the superclass call; home
        // finishes without setting a result, unlike onBackPressed.
        if (itemId == android.R.id.home) {
            this.getWindow().clearFlags(128);
            this.finish();
        }
        if (itemId == R.id.action_colour) {
            this.startActivityForResult(new Intent(this, ColorPickerActivity.class), 139);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
