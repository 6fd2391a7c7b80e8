/*
 * Form for the details of a contact QR code. onCreate binds nine text inputs with their layouts
 * and hands the generate button to ClickHandler with code 17. It then sets up the toolbar, tints
 * the input layouts and applies the activity theme. Any exception in setup finishes the screen,
 * and the home arrow simply finishes it.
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

public class QrVCardActivity extends ActivityHost {

    public TextInputEditText nameInput;
    public TextInputLayout nameLayout;
    public String nameText;
    public TextInputEditText fullNameInput;
    public TextInputLayout fullNameLayout;
    public String fullNameText;
    public TextInputEditText companyInput;
    public TextInputLayout companyLayout;
    public String companyText;
    public TextInputEditText titleInput;
    public TextInputLayout titleLayout;
    public String titleText;
    public TextInputEditText telephoneInput;
    public TextInputLayout telephoneLayout;
    public String telephoneText;
    public TextInputEditText emailInput;
    public TextInputLayout emailLayout;
    public String extraText;
    public String emailText;
    public TextInputEditText addressInput;
    public TextInputLayout addressLayout;
    public String addressText;
    public TextInputEditText vcardUrlInput;
    public TextInputLayout vcardUrlLayout;
    public String vcardUrlText;
    public TextInputEditText noteInput;
    public TextInputLayout noteLayout;
    public String noteText;
    public Toolbar toolbar;
    public Button generateButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_qr_vcard);
            EdgeToEdgeHelper.enable(this);
            bindViews();
            // Code 17 selects the ClickHandler action for the generate button.
            generateButton.setOnClickListener(new ClickHandler(this, 17));
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            getWindow().setStatusBarColor(ContextCompat.getColor(QrVCardActivity.this, R.color.colorBlack));
            // Tinting needs the layouts from bindViews; a null layout would make Field.set throw,
            // which the method's own catch absorbs.
            tintInputLayouts();
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure ends the screen instead of leaving a form with unbound views.
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            // Home finishes without setting a result, unlike the QR home screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resolves every input and layout from the current content view. The URL input uses the id
     * url_input, the same id QrVEventActivity looks up in its own layout.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.action_bar);
        nameInput = findViewById(R.id.name_input);
        companyInput = findViewById(R.id.company_input);
        fullNameInput = findViewById(R.id.full_name_input);
        vcardUrlInput = findViewById(R.id.url_input);
        titleInput = findViewById(R.id.title_input);
        addressInput = findViewById(R.id.address_input);
        noteInput = findViewById(R.id.note_input);
        telephoneInput = findViewById(R.id.telephone_input);
        emailInput = findViewById(R.id.email_input);
        nameLayout = findViewById(R.id.name_input_layout);
        companyLayout = findViewById(R.id.company_input_layout);
        fullNameLayout = findViewById(R.id.full_name_input_layout);
        vcardUrlLayout = findViewById(R.id.url_input_layout);
        titleLayout = findViewById(R.id.title_input_layout);
        addressLayout = findViewById(R.id.address_input_layout);
        emailLayout = findViewById(R.id.email_input_layout);
        telephoneLayout = findViewById(R.id.telephone_input_layout);
        noteLayout = findViewById(R.id.note_input_layout);
        generateButton = findViewById(R.id.generate_button);
    }

    /**
     * Writes colorPrimary into the declared TextInputLayout field named "z3" on each of the nine
     * layouts. It does this by reflection, with setAccessible bypassing Java access checks, and
     * the colour int is boxed to Integer for Field.set. If the field does not exist,
     * getDeclaredField throws before any layout changes. If one set fails, the layouts set earlier
     * keep the new value and the later ones are skipped. All errors are only logged.
     */
    public final void tintInputLayouts() {
        try {
            Field f = TextInputLayout.class.getDeclaredField("z3");
            f.setAccessible(true);
            f.set(nameLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(fullNameLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(addressLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(companyLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(emailLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(noteLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(telephoneLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(titleLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
            f.set(vcardUrlLayout, ContextCompat.getColor(QrVCardActivity.this, R.color.colorPrimary));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
