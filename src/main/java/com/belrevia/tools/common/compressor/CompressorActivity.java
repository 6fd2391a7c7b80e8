package com.belrevia.tools.common.compressor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.ActivityHost;
import app.recording.list.ActionClickListener;
import app.tools.clicks.ClickHandler;
import app.tools.util.ToolHelper;

import com.belrevia.tools.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * The activity class to perform image compression
 * */

public class CompressorActivity extends ActivityHost {

    private ImageView originalImage, compressedImage;

    private TextView actualSize, compressedSize;

    private Button compressButton;

    public File selectedFile, compressedFile;

    private SharedPreferences settings;
    private Toolbar toolbar;

    /**
     * Set up the compression screen
     */
    @Override
    public void onCreate (Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

        // Set screen layout for compression form
        setContentView(R.layout.form_tool_compressor);

        // Initialize toolbar
        toolbar = findViewById(R.id.tool_bar);

        // Initialize views
        originalImage = findViewById(R.id.actual_image);
        compressedImage = findViewById(R.id.compressed_image);
        actualSize = findViewById(R.id.actual_size);
        compressedSize = findViewById(R.id.compressed_size);
        compressButton = findViewById(R.id.bt_compress_image);

        // Initialize image views
        originalImage.setBackgroundColor(randomColor());
        resetImages();

        // Compression button onclick listener: ClickHandler kind 7 compresses into the cache
        // directory, which needs no storage permission.
        compressButton.setOnClickListener(new ClickHandler(this, 7));

        // Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getResources().getString(R.string.compressor_text));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Set back button icon
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.indigo));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.indigo_dark));
        }

        settings = getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
    }

    /**
     * Returns the path of the compressed images directory: the app's cache "images" folder, which
     * the file provider shares with the viewer. ImageCompressor creates it if needed.
     */
    public String getCacheDirectory(){
        return getCacheDir().getPath() + File.separator + "images";
    }


    /**
     * Select image from file provider
     *@param view
     */
    public void chooseImage(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 is the one checked in onActivityResult.
        startActivityForResult(intent, 1);
    }

    private void resetImages() {
        originalImage.setBackgroundColor(randomColor());
        compressedImage.setImageDrawable(null);
        compressedImage.setBackgroundColor(randomColor());
        compressedSize.setText("Size : -");
    }

    /**
     * Alpha is fixed at 100 of 255 so the placeholder tint stays translucent. nextInt(256) gives
     * each channel 0..255.
     */
    private int randomColor() {
        Random r = new Random();
        int randomAlpha = 100;
        int randomRed = r.nextInt(256);
        int randomGreen = r.nextInt(256);
        int randomBlue = r.nextInt(256);
        return Color.argb(randomAlpha, randomRed, randomGreen, randomBlue);
    }

    public void updateResult() {
        compressedImage.setImageBitmap(BitmapFactory.decodeFile(compressedFile.getAbsolutePath()));
        compressedSize.setText(String.format("Size : %s", formatFileSize(compressedFile.length())));

        // The file is captured here so the snackbar action opens this result even if a later
        // compression replaces the field.
        final File compressedImageFile = this.compressedFile.getAbsoluteFile();

        try {
            Snackbar snackbar = Snackbar
                    .make(compressedImage, getResources().getString(R.string.compressed_image_download_success_text), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(getResources().getColor(R.color.white));
            // ActionClickListener kind 1 opens the file in a viewer through the file provider.
            snackbar.setAction(getResources().getString(R.string.drawer_open), new ActionClickListener(1, this, compressedImageFile));
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show a toast message
     * */
    public void showMessage(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Create file size format
     * */
    public String formatFileSize(long size) {

        // Zero and negative sizes return "0" with no unit, which also keeps log10 away from 0.
        if(size <= 0) {
            return "0";
        }

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};

        // This is floor(log base 1024 of size). For example, 1536 bytes gives
        // log10(1536)/log10(1024) ≈ 1.06, so 1, and 1536/1024 = 1.5 prints "1.5 KB". The units
        // array ends at TB, so sizes are expected below 1024^5 bytes.
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));

        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Get the file selected by the user
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

            // A RESULT_OK with no data is reported instead of dereferenced.
            if (data == null)
                showMessage("Failed to open picture!");

            else{

                try {
                    // If this throws, selectedFile keeps its previous value and the views are not
                    // touched.
                    selectedFile = ToolHelper.copyUriToTempFile(this, data.getData());
                    originalImage.setImageBitmap(BitmapFactory.decodeFile(selectedFile.getAbsolutePath()));
                    actualSize.setText(String.format("Size : %s", formatFileSize(selectedFile.length())));
                    // Resetting after a new pick clears the old compressed preview and size, so
                    // the shown result never belongs to an earlier image.
                    resetImages();

                } catch (IOException e) {
                    showMessage("Failed to read picture data!");
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button is the back arrow enabled in onCreate.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
