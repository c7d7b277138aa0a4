/*
 * Checks ImageResizer and PngSaveThread against real files in the app's external pictures
 * directory. BitmapFactory.decodeFile is shadowed so that a bounds-only decode returns null, as it
 * does on a device. Each test writes or reads its own file name, so the tests do not depend on
 * each other.
 */
package app.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import bitmaps.BitmapHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Images are resized into the app's pictures folder and the web page's snapshot saved as PNG. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImagesTest.BoundsOnlyBitmapFactory.class)
public class ImagesTest {
    /** Robolectric's legacy graphics (the mode every machine has) decode pixels even for bounds; Android gives null. */
    @Implements(BitmapFactory.class)
    public static class BoundsOnlyBitmapFactory extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeFile(String path, BitmapFactory.Options options) {
            Bitmap bitmap = ShadowBitmapFactory.decodeFile(path, options);
            // The full decode still runs; only the return value is dropped when inJustDecodeBounds
            // is set. Null options keep the bitmap.
            return options != null && options.inJustDecodeBounds ? null : bitmap;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    @Test
    public void resizeImageStoresACopyWhoseLongestSideIs1080() throws Exception {
        File source = new File(pictures, "picked.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // For a 1500×2000 source, the longer side 2000 scales to 1080, a factor of 0.54. The
            // width therefore becomes 1500 × 0.54 = 810, which matches the assertions below.
            Bitmap.createBitmap(1500, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = FileProvider.a(context, "com.zenvavio.freesite.fileprovider").b(source);

        Uri resized = new ImageResizer(context).resizeImage(picked);

        // The result is a content Uri under the same authority with the fixed file name
        // resized_image.png.
        assertEquals("content", resized.getScheme());
        assertEquals("com.zenvavio.freesite.fileprovider", resized.getAuthority());
        assertEquals("resized_image.png", resized.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(resized)) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(810, stored.getWidth());
            assertEquals(1080, stored.getHeight());
        }
    }

    @Test
    public void resizeImageOfAMissingFileGivesEmptyUri() {
        Uri missing = Uri.fromFile(new File(pictures, "gone.jpg"));
        // A file Uri pointing at a nonexistent file gives Uri.EMPTY instead of an exception.
        assertEquals(Uri.EMPTY, new ImageResizer(context).resizeImage(missing));
    }

    @Test
    public void pngSaveThreadWritesTheSnapshotAsPng() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BitmapHolder holder = new BitmapHolder(activity);
        PngSaveThread thread = new PngSaveThread(holder, "snapshot");
        // join waits for the thread's run to finish, so the file is fully written before it is
        // read.
        thread.start();
        thread.join();
        byte[] png = Files.readAllBytes(new File(pictures, "snapshot.png").toPath());
        // The first four bytes must be the PNG signature, which checks the format itself and not
        // just the file extension.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved image has the holder bitmap's size, so the snapshot is stored unscaled.
        assertEquals(holder.bitmap.getWidth(), saved.getWidth());
        assertEquals(holder.bitmap.getHeight(), saved.getHeight());
    }
}
