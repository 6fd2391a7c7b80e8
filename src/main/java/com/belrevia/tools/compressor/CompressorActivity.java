package com.belrevia.tools.compressor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.b.k.m;
import b.b.k.n;
import b.s.y;

import com.belrevia.tools.R;
import com.google.android.material.snackbar.Snackbar;
import com.tools.app.ads.BannerAds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * The activity class to perform image compression
 * */

public class CompressorActivity extends n {

    private ImageView originalImage, compressedImage;

    private TextView actualSize, compressedSize;

    private Button compressButton;

    private File actualImage, compressedImageFile;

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
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        // Initialize views
        originalImage = (ImageView) findViewById(R.id.actual_image);
        compressedImage = (ImageView) findViewById(R.id.compressed_image);
        actualSize = (TextView) findViewById(R.id.actual_size);
        compressedSize = (TextView) findViewById(R.id.compressed_size);
        compressButton = (Button) findViewById(R.id.bt_compress_image);

        // Initialize image views
        originalImage.setBackgroundColor(randomColor());
        resetImages();

        // Compression button onclick listener
        compressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compression only starts through the permission check. If permission is already
                // granted it runs at once; otherwise it resumes from onRequestPermissionsResult
                // under request code 202.
                requestStoragePermission(CompressorActivity.this);
            }
        });

        // Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().a(getResources().getString(R.string.compressor_text));

        getSupportActionBar().e(true);

        getSupportActionBar().c(true);

        // Set back button icon
        getSupportActionBar().b(R.drawable.ic_action_back);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setBackgroundColor(b.h.e.a_2.a(this, R.color.indigo));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(b.h.e.a_2.a(this, R.color.indigo_dark));
        }

        // Add Ads
        settings = getSharedPreferences("dgSmartToolsAdPrefsFile", 0);
        settings.getBoolean("is_smart_tools_elite",false);

        // the stored flag is read but the banner is always shown
        boolean is_smart_tools_elite_user = false;

        if (!is_smart_tools_elite_user) {

            try {

                // Banner Ad Tag
                LinearLayout ll_container_ll_banner_ad_tag = (LinearLayout) findViewById(R.id.ll_banner_ad);

                // Call the method
                BannerAds.loadBanner(this.getApplicationContext(), ll_container_ll_banner_ad_tag);

            } catch(Exception e){
                // If the banner fails to load, its container is hidden so no empty strip stays on
                // screen.
                e.printStackTrace();
                // Hide Ads Container
                LinearLayout ll_container_ll_banner_ad_tag = (LinearLayout)findViewById(R.id.ll_banner_ad);
                ll_container_ll_banner_ad_tag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Check the status of storage permission
     * */
    private void requestStoragePermission(Context context){

        // Check WRITE_EXTERNAL_STORAGE permission
        String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // The grant is checked on every tap, so a permission revoked in system settings is noticed
        // on the next attempt.
        boolean hasPermission= (b.h.e.a_2.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);

        if (!hasPermission) {

            // After an earlier denial, a rationale dialog comes first and the request is made only
            // from its proceed button. Otherwise the request is made directly.
            if (b.h.d.a_2.a((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                m.a_2 builder = new m.a_2(context);
                builder.a(getResources().getString(R.string.storage_permission_compression));
                builder.b(getResources().getString(R.string.permission_text));
                builder.b(getResources().getText(R.string.common_proceed_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 202 must match the case handled in
                        // onRequestPermissionsResult.
                        b.h.d.a_2.a((Activity)context, PERMISSIONS, 202);
                    }
                });

                builder.b();
            } else {
                b.h.d.a_2.a((Activity) context, PERMISSIONS, 202);
            }
        } else{
            compressImage();
        }
    }

    /**
     * Perform image compression and display result
     */
    public void compressImage() {

        // actualImage is only set after a successful pick in onActivityResult, so tapping compress
        // first just shows a toast.
        if (actualImage == null) {

            showMessage("Please choose an image!");

        } else {

            try {

                String storageDirPathCompressor = getCacheDir().getPath() + File.separator + "images";
                Bitmap.CompressFormat mCompressFormatForCompressor = Bitmap.CompressFormat.JPEG;

                Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.WEBP;
                int mMaxWeight = 640;
                int mMaxHeight = 480;
                int mQuality = 75;

                File actualImage = this.actualImage;
                // The output keeps the picked file's name, so compressing the same file again
                // overwrites the earlier result.
                String compressedFilePath = getCompressedDirectory() + File.separator + actualImage.getName();
                File dir = new File(compressedFilePath).getParentFile();

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The stream is flushed and closed in finally so the file is complete before it is
                // decoded and measured below. If opening the stream throws, out stays null and
                // nothing is closed.
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(compressedFilePath);
                    y.a(actualImage, mMaxWeight, mMaxHeight).compress(mCompressFormat, mQuality, out);
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                }
                // This is reached only when the write succeeded. An IOException leaves the
                // previous result in place and shows its message instead.
                compressedImageFile = new File(compressedFilePath);

                setCompressedImage();
            } catch (IOException e) {
                e.printStackTrace();
                showMessage(e.getMessage());
            }

        }
    }


    /**
     * Returns the path of the compressed images directory, creating it if needed
     */
    String getCompressedDirectory(){
        // Mounted external storage is preferred; otherwise the app's private files directory is
        // used. The subpath is the same in both cases.
        String state = Environment.getExternalStorageState();
        final File storageDirectory;
        if(Environment.MEDIA_MOUNTED.equals(state)){
            storageDirectory = new File(Environment.getExternalStorageDirectory() + "/belrevia/Tools/CompressedImages");
        }else{
            storageDirectory = new File(getFilesDir() + "/belrevia/Tools/CompressedImages");
        }

        if (!storageDirectory.exists()){
            storageDirectory.mkdirs();
        }

        // The state read above decides both the created directory and the returned path, so the
        // two always agree.
        if(Environment.MEDIA_MOUNTED.equals(state)){
            return Environment.getExternalStorageDirectory() + "/belrevia/Tools/CompressedImages";
        }else{
            return getFilesDir() + "/belrevia/Tools/CompressedImages";
        }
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

    private void setCompressedImage() {
        compressedImage.setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.getAbsolutePath()));
        compressedSize.setText(String.format("Size : %s", formatFileSize(compressedImageFile.length())));

        // The file is captured in a final local so the snackbar action opens this result even if a
        // later compression replaces the field.
        final File compressedImageFile = this.compressedImageFile.getAbsoluteFile();

        try {
            Snackbar snackbar = Snackbar
                    .a(compressedImage, getResources().getString(R.string.compressed_image_download_success_text), Snackbar.LENGTH_INDEFINITE);
            snackbar.c(getResources().getColor(R.color.white));
            snackbar.a(getResources().getString(R.string.drawer_open), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openFile(compressedImageFile);
                }
            });
            snackbar.j();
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
     * Open the given image file in a viewer through the file provider
     *@param mAttachmentFile
     */
    public void openFile(File mAttachmentFile){

        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_VIEW);
            // The authority is the package name followed by ".com.belrevia.tools.provider". It
            // must equal the authority the provider is registered under, or no content URI can be
            // built.
            Uri mAttachmentUri = ((b.h.e.b_2.b_3) b.h.e.b_2.a(this, getApplicationContext().getPackageName() + ".com.belrevia.tools.provider"))
                    .a(mAttachmentFile);
            shareIntent.setDataAndType(mAttachmentUri, "image/*"); // sets the intent type
            shareIntent.putExtra(Intent.EXTRA_STREAM, mAttachmentUri);
            // Without the read grant, the receiving viewer could not open the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                    // If this throws, actualImage keeps its previous value and the views are not
                    // touched.
                    actualImage = y.a(this, data.getData());
                    originalImage.setImageBitmap(BitmapFactory.decodeFile(actualImage.getAbsolutePath()));
                    actualSize.setText(String.format("Size : %s", formatFileSize(actualImage.length())));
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

    /**
     * Compress the image once the storage permission is granted,
     * otherwise tell the user why it is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 202: {
                // An empty grantResults array means the request was interrupted; it is treated as
                // a denial.
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    compressImage();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.storage_permission_compression),
                                    Toast.LENGTH_LONG)
                            .show();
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
