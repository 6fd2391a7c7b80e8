/*
 * Creates the external storage root and a fixed subfolder under it when the class is first
 * initialized; defaultValue is always 0.
 */
package app.storage;

import app.camera.StringUtils;

import android.os.Environment;

import java.io.File;

public abstract class AppStorage {

    /**
     * It is assigned in the static block, so it is not a compile-time constant, and reading it
     * triggers the directory creation.
     */
    public static final int defaultValue;


    static {


        defaultValue = 0;
        String rootPath = Environment.getExternalStorageDirectory().getPath()+File.separator;
        String folderPath= StringUtils.concat(rootPath, "SoundMeter", File.separator) ;
        File baseFile =
                new File(rootPath);
        if (!baseFile.exists())
        {

            baseFile.mkdirs();

        }
        File folderFile =
                new File(folderPath);
        if (! folderFile.
                exists()) {
            folderFile.mkdirs();
        }


    }

}
