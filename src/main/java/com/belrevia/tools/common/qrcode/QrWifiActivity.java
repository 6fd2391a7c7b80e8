/*
 * Form for Wi-Fi QR details. onCreate binds the network name, password and encryption inputs and
 * hands the generate button to ClickHandler with code 18. It then configures the toolbar, tints
 * the three input layouts by reflection and applies the activity theme. Any setup exception
 * finishes the screen; the home arrow finishes it with no result set.
 */
package com.belrevia.tools.common.qrcode;

import com.belrevia.tools.R;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import theme.ActivityThemeHelper;
import app.tools.clicks.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

public class QrWifiActivity extends ActivityHost {
    public TextInputEditText ssidInput;
    public TextInputLayout ssidLayout;
    public String ssidText;
    public TextInputEditText passwordInput;
    public TextInputLayout passwordLayout;
    public String extraText;
    public String passwordText;
    public TextInputEditText encryptionInput;
    public TextInputLayout encryptionLayout;
    public String encryptionText;
    public Toolbar toolbar;
    public Button generateButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_qr_wifi);
            EdgeToEdgeHelper.enable(this);
            bindViews();
            // Code 18 selects the ClickHandler action for this form's generate button.
            generateButton.setOnClickListener(new ClickHandler(this, 18));
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            getWindow().setStatusBarColor(ContextCompat.getColor(QrWifiActivity.this, R.color.colorBlack));
            // Tinting must follow bindViews; Field.set on a null layout throws and the remaining
            // layouts are skipped.
            tintInputLayouts();
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the three inputs, their layouts, the toolbar and the button from the current
     * content view.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.action_bar);
        ssidInput = findViewById(R.id.ssid_input);
        passwordInput = findViewById(R.id.password_input);
        encryptionInput = findViewById(R.id.encryption_input);
        ssidLayout = findViewById(R.id.ssid_input_layout);
        passwordLayout = findViewById(R.id.password_input_layout);
        encryptionLayout = findViewById(R.id.encryption_input_layout);
        generateButton = findViewById(R.id.generate_button);
    }

    /**
     * Sets the declared TextInputLayout field "z3" to the colorPrimary int on the three layouts
     * via reflection. If the field is absent, nothing changes; if one write fails, the earlier
     * ones stay. Errors are only logged.
     */
    public final void tintInputLayouts() {
        try {
            final Field f = TextInputLayout.class.getDeclaredField("z3");
            f.setAccessible(true);
            f.set(ssidLayout, ContextCompat.getColor(QrWifiActivity.this, R.color.colorPrimary));
            f.set(passwordLayout, ContextCompat.getColor(QrWifiActivity.this, R.color.colorPrimary));
            f.set(encryptionLayout, ContextCompat.getColor(QrWifiActivity.this, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
