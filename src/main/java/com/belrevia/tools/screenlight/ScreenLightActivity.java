/*
 * Shows a single solid color across the toolbar, a full-screen view and, on newer devices, the
 * status bar, so the screen can serve as a light. onCreate finds the views, paints the starting
 * white and loads a banner ad into its container. The menu's color action opens a picker dialog,
 * and its confirm callback feeds the chosen color back into setScreenColor. currentColor is the
 * shared state between these paths: setScreenColor writes it and the dialog builder reads it.
 */
package com.belrevia.tools.screenlight;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.c;
import com.flask.colorpicker.d;

public class ScreenLightActivity extends AppCompatActivity {

    /**
     * Starts as white and is passed into the picker chain each time the dialog opens, so the
     * dialog gets the last color applied.
     */
    private int currentColor = Color.WHITE;
    private View screenView;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tool_screen_light);
        // setupToolbar must run before setScreenColor, because setScreenColor dereferences the
        // toolbar field and would throw a NullPointerException if it were still unset.
        setupToolbar();
        screenView=findViewById(R.id.color_screen);
        setScreenColor(currentColor);
        loadBannerAd();
    }

    private void loadBannerAd(){
        LinearLayout linearLayout=(LinearLayout)findViewById(R.id.ll_banner_ad);
        AdManager.loadBannerAd(ScreenLightActivity.this,linearLayout);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_color_picker,menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // finish() does not return here, so control still reaches the super call at the end of the
        // method.
        if (id==android.R.id.home){
            finish();
        }

        if (id==R.id.action_color){
            com.flask.colorpicker.a.b.a(this)
                    .a(R.string.color_dialog_title)
                    .b(currentColor)
                    .a(ColorPickerView.a_2.FLOWER)
                    .c(12)
                    .a(new c() {
                        @Override
                        public void a(int selectedColor) {
                            Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                        }
                    })
                    .a(new d() {
                        @Override
                        public void a(int color) {

                        }
                    })
                    .a("ok", new com.flask.colorpicker.a.a_2() {
                        @Override
                        public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                            // The screen is recolored first; the code after this only builds an
                            // optional toast.
                            setScreenColor(selectedColor);
                            if (allColors != null){
                                // The builder is created lazily, so an array holding only null
                                // entries shows no toast at all. For example, {null, 0xFFFF0000}
                                // yields "Color List:" followed by "#FFFF0000".
                                StringBuilder sb=null;
                                for (Integer color:allColors){
                                    if (color==null){
                                        continue;
                                    }
                                    if (sb==null){
                                        sb=new StringBuilder("Color List:");
                                    }
                                    sb.append("\r\n#"+ Integer.toHexString(color).toUpperCase());
                                }
                                if (sb!=null){
                                    Toast.makeText(getApplicationContext(),sb.toString(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    })
                    .a("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .a(true)
                    .d(android.support.v4.b.a_2.c(this,android.R.color.holo_blue_bright))
                    .d()
                    .show();
        }


        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the stored value and all painted surfaces in step, so the next dialog opens on the
     * color the user currently sees.
     */
    private void setScreenColor(int colorValue) {
        currentColor=colorValue;
        toolbar.setBackgroundColor(colorValue);
        screenView.setBackgroundColor(colorValue);
        // Window.setStatusBarColor exists only from API level 21, so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT>=21){
            this.getWindow().setStatusBarColor(colorValue);
        }
    }
    private void setupToolbar(){
        toolbar=(Toolbar)findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.screen_light_text));
        getSupportActionBar().b(true);
        getSupportActionBar().a(true);
        getSupportActionBar().a(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
    }
}
