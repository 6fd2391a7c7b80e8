/*
 * Shows a QR code encoded from the "value" intent extra. The "position" extra picks one panel of
 * contact, event or Wi-Fi details, which is filled from further extras. onCreate binds every view
 * before populateFromIntent runs, because that method writes into the bound views and toggles the
 * three panels. populateFromIntent also keeps a second encoding in qrBitmap; choosing the save
 * menu item writes it as JPEG through saveBitmap and createImageFile, and a successful save shows
 * a snackbar whose action opens the file. Any exception during setup closes the screen.
 */
package com.belrevia.tools.common.qrcode;

import com.belrevia.tools.R;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.camera.EdgeToEdgeHelper;
import app.base.ActivityHost;
import app.qrcode.QrCodeEncoder;
import app.recording.list.ActionClickListener;
import theme.ActivityThemeHelper;
import app.tools.clicks.ClickHandler;
import app.snackbar.SnackbarBuilder;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.util.Date;

public class QrGenerateActivity extends ActivityHost {

    /**
     * Fallback when the intent has no "position" extra; 0 matches no case of the switch, so no
     * panel is toggled and no details are filled.
     */
    public static final int DEFAULT_MODE = 0;
    public String content;
    public ImageView qrImageView;
    /**
     * Path of the most recent save, or null after a failed one; onOptionsItemSelected checks it to
     * decide whether to show the snackbar.
     */
    public String savedPath;
    public int mode;
    public Button saveButton;
    public TextView nameView;
    public String nameText;
    public TextView fullNameView;
    public String fullNameText;
    public TextView companyView;
    public String companyText;
    public TextView titleView;
    public String titleText;
    public TextView telephoneView;
    public String telephoneText;
    public TextView emailView;
    public String emailText;
    public TextView addressView;
    public String addressText;
    public TextView vcardUrlView;
    public String vcardUrlText;
    public TextView noteView;
    public String noteText;
    public TextView locationView;
    public TextView summaryView;
    public TextView startDateView;
    public TextView endDateView;
    public TextView eventUrlView;
    public String locationText;
    public String summaryText;
    public String startDateText;
    public String endDateText;
    public String eventUrlText;
    public TextView passwordView;
    public Toolbar toolbar;
    public LinearLayout contactLayout;
    public LinearLayout eventLayout;
    public LinearLayout wifiLayout;
    public TextView networkNameView;
    public String networkName;
    public TextView encryptionView;
    public String encryptionType;
    public String networkPassword;
    /**
     * Bitmap that the save menu item writes; it is encoded separately from the one shown in
     * qrImageView.
     */
    public Bitmap qrBitmap;

    /**
     * Timestamp.toString yields the form yyyy-mm-dd hh:mm:ss.f with trailing zeros of the fraction
     * dropped. Removing whitespace, dashes, colons and dots leaves only digits, so the fraction
     * part varies in length; for example, a whole-second instant ends in a single 0. Since Date
     * has millisecond precision, two calls in the same millisecond return the same string.
     */
    public static String currentTimestamp() {
        Date date = new Date();
        return new Timestamp(date.getTime()).toString().replaceAll("\\s", "").replaceAll("-", "").replaceAll(":", "").replaceAll("\\.", "");
    }

    public final void populateFromIntent() {
        mode = getIntent().getIntExtra("position", DEFAULT_MODE);
        content = getIntent().getStringExtra("value");
        // The payload is encoded twice: once for the image view here and once more for qrBitmap
        // below, both from the same content.
        Bitmap qrCodeBitmap = new QrCodeEncoder(content).encode();
        qrImageView.setImageBitmap(qrCodeBitmap);
        qrBitmap = new QrCodeEncoder(content).encode();
        // Each case shows its own panel and hides the other two: 1 is contact, 2 is event and 3 is
        // Wi-Fi. Any other mode leaves panel visibility as the layout sets it and fills no text.
        switch (mode) {
            case 1:
                contactLayout.setVisibility(View.VISIBLE);
                eventLayout.setVisibility(View.GONE);
                wifiLayout.setVisibility(View.GONE);
                nameText = getIntent().getStringExtra("name");
                fullNameText = getIntent().getStringExtra("full_name");
                companyText = getIntent().getStringExtra("company");
                titleText = getIntent().getStringExtra("title");
                telephoneText = getIntent().getStringExtra("telephone");
                emailText = getIntent().getStringExtra("email");
                addressText = getIntent().getStringExtra("address");
                noteText = getIntent().getStringExtra("note");
                vcardUrlText = getIntent().getStringExtra("vcard_url");
                nameView.setText(nameText);
                fullNameView.setText(fullNameText);
                companyView.setText(companyText);
                titleView.setText(titleText);
                telephoneView.setText(telephoneText);
                emailView.setText(emailText);
                addressView.setText(addressText);
                vcardUrlView.setText(vcardUrlText);
                noteView.setText(noteText);
                break;
            case 2:
                contactLayout.setVisibility(View.GONE);
                eventLayout.setVisibility(View.VISIBLE);
                wifiLayout.setVisibility(View.GONE);
                locationText = getIntent().getStringExtra("location");
                summaryText = getIntent().getStringExtra("summary");
                startDateText = getIntent().getStringExtra("start_date");
                endDateText = getIntent().getStringExtra("end_date");
                eventUrlText = getIntent().getStringExtra("event_url");
                locationView.setText(locationText);
                summaryView.setText(summaryText);
                startDateView.setText(startDateText);
                endDateView.setText(endDateText);
                eventUrlView.setText(eventUrlText);
                break;
            case 3:
                contactLayout.setVisibility(View.GONE);
                eventLayout.setVisibility(View.GONE);
                wifiLayout.setVisibility(View.VISIBLE);
                // The network name arrives under the key "sid". A missing key leaves the field
                // null, and setText(null) shows empty text.
                networkName = getIntent().getStringExtra("sid");
                networkPassword = getIntent().getStringExtra("password");
                encryptionType = getIntent().getStringExtra("type");
                networkNameView.setText(networkName);
                passwordView.setText(networkPassword);
                encryptionView.setText(encryptionType);
                break;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a freshly named path. If opening or writing
     * fails, the error is logged and savedPath is set to null.
     */
    public final void saveBitmap(Bitmap mBitmap) {
        try {
            // createImageFile only builds a path; the FileOutputStream creates the file when it
            // opens.
            savedPath = createImageFile();
            FileOutputStream fout = new FileOutputStream(savedPath);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the path tells the caller the save failed, rather than leaving the previous
            // path in place.
            savedPath = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_qr_generate);
            EdgeToEdgeHelper.enable(this);
            // Views must be bound before populateFromIntent, which calls setText and setVisibility
            // on them. A null view here throws, and the catch finishes the activity.
            bindViews();
            populateFromIntent();
            // Code 16 selects the ClickHandler action for the save button.
            saveButton.setOnClickListener(new ClickHandler(this, 16));
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.cs_action_back);
            toolbar.setTitleTextColor(0xFFFFFFFF);
            getWindow().setStatusBarColor(ContextCompat.getColor(QrGenerateActivity.this, R.color.colorBlack));
            ActivityThemeHelper.apply(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_generate_qr, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        // Home finishes the screen but does not return; the checks below fail to match, and
        // control reaches the superclass call.
        if (id == android.R.id.home) {
            finish();
        }

        final SnackbarBuilder mSnackBuilder;

        if (id == R.id.save) {

            saveBitmap(qrBitmap);
            // When saving failed, no snackbar is shown and the item is passed to the superclass.
            if (savedPath == null) {
                return super.onOptionsItemSelected(item);
            }

            final File savedFile = new File(savedPath);

            try {

                // The snackbar is anchored to contactLayout, which is bound in every mode even
                // when hidden. -2 is the value Material's Snackbar uses for LENGTH_INDEFINITE.
                mSnackBuilder = SnackbarBuilder.make(contactLayout,
                        getResources().getString(R.string.info_saved), -2);

                // The next statement assumes the snackbar view's first child is a
                // SnackbarContentLayout and colours its action text; a failed cast or a null lands
                // in the catch below.
                int accentColor = getResources().getColor(R.color.colorDarkBlack);

                ((SnackbarContentLayout) mSnackBuilder.view.getChildAt(0)).getActionView().setTextColor(accentColor);

                // The action passes the saved File to ActionClickListener with code 2.
                mSnackBuilder.setAction(getResources().getString(R.string.info_open), new ActionClickListener(2, this, savedFile));

                mSnackBuilder.show();

            } catch (Exception e) {

                // A failure here only loses the snackbar; the image has already been written.
                e.printStackTrace();

            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up every view used by populateFromIntent and the save flow from the current layout, so
     * setContentView must have run first.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.action_bar);
        qrImageView = findViewById(R.id.qr_view);
        saveButton = findViewById(R.id.save_button);
        contactLayout = findViewById(R.id.contact_details_layout);
        nameView = findViewById(R.id.name_text);
        companyView = findViewById(R.id.company_text);
        fullNameView = findViewById(R.id.full_name_text);
        vcardUrlView = findViewById(R.id.vcard_url_text);
        titleView = findViewById(R.id.title_text);
        addressView = findViewById(R.id.address_text);
        emailView = findViewById(R.id.email_text);
        telephoneView = findViewById(R.id.telephone_text);
        noteView = findViewById(R.id.note_text);
        eventLayout = findViewById(R.id.event_details_layout);
        locationView = findViewById(R.id.location_text);
        startDateView = findViewById(R.id.start_date_text);
        summaryView = findViewById(R.id.summary_text);
        eventUrlView = findViewById(R.id.event_url_text);
        endDateView = findViewById(R.id.end_date_text);
        wifiLayout = findViewById(R.id.wifi_details_layout);
        passwordView = findViewById(R.id.password_text);
        networkNameView = findViewById(R.id.ssid_text);
        encryptionView = findViewById(R.id.encryption_text);
    }

    /**
     * Chooses the app's external pictures directory when external storage is mounted, otherwise
     * the internal files directory. The file is named from currentTimestamp plus ".jpeg". The file
     * is not created here; String.valueOf returns the File's path.
     */
    public final String createImageFile() {
        File folder;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), currentTimestamp() + ".jpeg");

        } else {

            folder = new File(getFilesDir(), currentTimestamp() + ".jpeg");

        }

        return String.valueOf(folder);
    }
}
