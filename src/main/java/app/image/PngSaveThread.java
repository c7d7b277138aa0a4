/*
 * When the thread runs, it writes the holder's bitmap as a lossless PNG into the app's external
 * pictures directory, replacing any file of the same name. Failures are only logged, so callers
 * get neither a result nor an error back.
 */
package app.image;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import bitmaps.BitmapHolder;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves {@link BitmapHolder} as PNG
 */
public final class PngSaveThread extends Thread {
    public final BitmapHolder bitmapHolder;
    public final String fileName;

    @Override
    public final void run() {
        BitmapHolder bitmapHolder = this.bitmapHolder;
        String fileName = this.fileName;
        // The check is case-sensitive: photo becomes photo.png, photo.png stays as it is, and
        // photo.PNG becomes photo.PNG.png.
        String actualFullName = fileName.endsWith(".png") ? fileName : fileName + ".png";
        try {
            File file = new File(bitmapHolder.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), actualFullName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            bitmapHolder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception error) {
            Log.e("saveImage()", String.valueOf(error.getMessage()));
        }
    }

    public PngSaveThread(BitmapHolder bitmapHolder, String fileName) {
        super();
        this.bitmapHolder = bitmapHolder;
        this.fileName = fileName;
    }
}
