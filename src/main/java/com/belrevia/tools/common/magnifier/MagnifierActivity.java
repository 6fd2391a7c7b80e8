/*
 * Lets the user pick an image and view it in a MagnifierView whose zoom factor and radius are
 * controlled by two seek bars. When the storage permission result arrives with code 202 and is
 * granted, it launches a GET_CONTENT picker for images. onActivityResult then copies the chosen
 * content into a temp file with copyUriToFile, decodes that file and shows it at factor 2.
 * onCreate binds the views, attaches the seek bar listeners, sets their starting values and sets
 * up the toolbar, closing the screen if any step throws. A failure to load a picture shows a
 * toast, and only errors outside the copy also close the activity.
 */
package com.belrevia.tools.common.magnifier;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ClickHandler;

import theme.ActivityThemeHelper;

import listeners.MagnifierSeekBarListener;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.base.ActivityHost;

import com.belrevia.tools.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MagnifierActivity extends ActivityHost {
    public static final int NONE = 0;
    public Toolbar toolbar;
    public LinearLayout container;
    public MagnifierView magnifierView;
    public SeekBar factorSeekBar;
    public SeekBar radiusSeekBar;
    /**
     * Both listeners are created with the activity when it is constructed, before any view exists;
     * 0 and 1 are the ids they are built with.
     */
    public final MagnifierSeekBarListener
            factorListener = new MagnifierSeekBarListener(this, 0),
            radiusListener = new MagnifierSeekBarListener(this, 1);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Request code 1 matches the GET_CONTENT launch in onRequestPermissionsResult.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // A RESULT_OK with no Intent gives no URI to copy, so the user is told and nothing
                // changes.
                if (result == null) {
                    Toast.makeText(this, "Failed to open picture!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // If the copy throws, the user is told and no picture is shown.
                File imageFile = null;
                try {
                    imageFile = copyUriToFile(this, result.getData());
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to open picture!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 0 is View.VISIBLE, so the magnifier appears only once a picture has been copied.
                this.magnifierView.setVisibility(0);
                // Factor 2 matches the starting progress set on factorSeekBar in onCreate.
                this.magnifierView.setMFactor(2);
                this.magnifierView.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
            } catch (Exception e2) {
                Log.e("MagnifierActivity", "Failed to load picture", e2);
                Toast.makeText(this, "Failed to open picture!", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            setContentView(R.layout.activity_magnifier);
            EdgeToEdgeHelper.enableEdgeToEdge(this);
            bindViews();
            // The listener is attached before setProgress, so it is notified when the progress
            // moves from its default to 2.
            factorSeekBar.setOnSeekBarChangeListener(factorListener);
            factorSeekBar.setProgress(2);
            magnifierView.setRadius(100);
            radiusSeekBar.setOnSeekBarChangeListener(radiusListener);
            radiusSeekBar.setProgress(100);
            // The toolbar is looked up again even though bindViews already set it.
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setTitle("");
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            toolbar.setTitleTextColor(Color.WHITE);
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            container.setOnClickListener(new ClickHandler(this, 15));
            ActivityThemeHelper.applyTheme(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 202) {
            // An empty grantResults, as when the request is cancelled, counts as a denial; 0 is
            // PackageManager.PERMISSION_GRANTED.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
                return;
            }
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(this, getResources().getString(R.string.storage_permissions_denied), 1);
            toast.show();
        }
    }

    // Copies the content behind the URI into a temp file named after its display name.
    public static File copyUriToFile(MagnifierActivity context, Uri inputUri) throws IOException {
        InputStream inputStream = null;
        String fileName = null;
        FileOutputStream outputStream = null;
        File tempFile = null;
        // The stream is opened before the try, so a failure here reaches the caller as an
        // IOException without running the finally.
        inputStream = context.getContentResolver().openInputStream(inputUri);
        try {
            if (inputUri.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(inputUri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // If the cursor has no _display_name column, getColumnIndex gives -1,
                        // getString throws, the error is logged, and fileName stays null for the
                        // fallback below.
                        fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // The fallback is the last path segment, so a path of /pics/cat.jpg gives cat.jpg.
            if (fileName == null) {
                fileName = inputUri.getPath();
                int cut = fileName.lastIndexOf(File.separator);
                if (cut != -1) {
                    fileName = fileName.substring(cut + 1);
                }
            }
            fileName = new File(fileName).getName();
            String[] fileParts = new String[]{"", ""};
            // The split is at the last dot: cat.jpg gives cat and .jpg, a.b.png gives a.b and
            // .png, and README gives README and an empty suffix.
            int mid = fileName.lastIndexOf(".");
            if (mid != -1) {
                fileParts[0] = fileName.substring(0, mid);
                fileParts[1] = fileName.substring(mid);
            } else {
                fileParts[0] = fileName;
            }
            // File.createTempFile rejects prefixes shorter than three characters, so for example
            // ab becomes ab___.
            if (fileParts[0].length() < 3) {
                fileParts[0] = fileParts[0] + "___";
            }
            tempFile = File.createTempFile(fileParts[0], fileParts[1]);
            // The copy should carry the display name inside the temp directory; if the canonical
            // parent differs, as for a name of two dots, the random temp file is used instead.
            File destFile = new File(tempFile.getParent(), fileName);
            File tempDir = tempFile.getCanonicalFile().getParentFile();
            if (tempDir == null || !tempDir.equals(destFile.getCanonicalFile().getParentFile())) {
                destFile = tempFile;
            }
            if (!destFile.equals(tempFile)) {
                // An older file with the same name is removed before the rename. If the rename
                // fails, destFile is still created and written below, and tempFile is left behind.
                if (destFile.exists() && destFile.delete()) {
                    Log.d("CompressorFileUtil", "Delete old " + fileName + " file");
                }
                if (tempFile.renameTo(destFile)) {
                    Log.d("CompressorFileUtil", "Rename file to " + fileName);
                }
            }
            // The copy is removed only when the JVM exits, not when the picture is replaced.
            destFile.deleteOnExit();
            try {
                outputStream = new FileOutputStream(destFile);
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            }
            if (inputStream != null) {
                // The content is copied in 4096-byte chunks until read returns -1.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while (-1 != (bytesRead = inputStream.read(buffer))) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            // The result is the display-named file when the rename worked, or the temp file when
            // the directories differed.
            return destFile;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Must run after setContentView, since findViewById looks in the current layout; onCreate
     * relies on it before touching the seek bars and magnifierView.
     */
    public final void bindViews() {
        toolbar = findViewById(R.id.toolbar);
        magnifierView = findViewById(R.id.imageMagnifier);
        container = findViewById(R.id.container);
        factorSeekBar = findViewById(R.id.factorSeekBar);
        radiusSeekBar = findViewById(R.id.radiusSeekBar);
    }
}
