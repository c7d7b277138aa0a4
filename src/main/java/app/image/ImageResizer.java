/*
 * Turns an image Uri into a Uri for a resized copy. resizeImage picks PNG or JPEG from the Uri's
 * MIME type or file extension. createScaledCopy copies the raw bytes into a temporary file in the
 * app's external pictures directory. An ImageScaler then decodes, scales and saves that copy
 * there, and the saved file is turned into the returned Uri. A missing file or a missing pictures
 * directory gives Uri.EMPTY instead of an exception.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.measurement.m6_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/** Resizes images */
public final class ImageResizer {
    public final Context context;
    /**
     * Longest side in pixels for the output; it is copied into each ImageScaler before saving.
     */
    public final int maxSize = 1080;

    /**
     * Despite its name, this copies the bytes unchanged in 1024-byte chunks; the scaling happens
     * later in ImageScaler. The suffix only follows format, so "PNG" gives a scaled_down*.png name
     * and anything else gives .jpg.
     */
    public final File createScaledCopy(Uri uri, String format) throws FileNotFoundException {
        try {
            String suffix;
            File storageDir = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            Context context = this.context;
            if (Objects.equals(format, "PNG")) {
                suffix = ".png";
            } else {
                suffix = ".jpg";
            }
            File createTmpImageFile = File.createTempFile("scaled_down", suffix, storageDir);
            FileOutputStream outputStream = new FileOutputStream(createTmpImageFile);
            // openInputStream may return null; the loop then never runs and an empty file is
            // returned. Both streams are closed even when opening, reading or writing fails.
            InputStream stream = null;
            try {
                stream = context.getContentResolver().openInputStream(uri);
                byte[] data = new byte[1024];
                while (stream != null) {
                    int count = stream.read(data);
                    if (count < 1) {
                        break;
                    }
                    outputStream.write(data, 0, count);
                }
            } finally {
                outputStream.close();
                if (stream != null) {
                    stream.close();
                }
            }
            return createTmpImageFile;
        } catch (IOException e) {
            // Any IOException, including a FileNotFoundException from opening a stream, is
            // rethrown unchanged and unwrapped, which is what lets resizeImage catch
            // FileNotFoundException.
            throw sneakyThrow(e);
        }
    }

    public final Uri resizeImage(Uri uri) {
        String extension = "";
        // For content Uris the extension comes from the resolver's MIME type, so image/png gives
        // png; an unknown or null type leaves an empty extension, which falls through to JPEG.
        if (Objects.equals(uri.getScheme(), "content")) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String type = this.context.getContentResolver().getType(uri);
            if (type != null) {
                String extensionFromMimeType = mimeTypeMap.getExtensionFromMimeType(type);
                if (extensionFromMimeType == null) {
                    extensionFromMimeType = "";
                }
                extension = extensionFromMimeType;
            }
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
        }
        String format;
        // Only png keeps PNG; every other extension, webp or gif included, is saved as JPEG.
        if (Objects.equals(extension, "png")) {
            format = "PNG";
        } else {
            format = "JPEG";
        }
        File imageDirectory = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File createScaledCopy = createScaledCopy(uri, format);
            Context context = this.context;
            ImageScaler scaler = new ImageScaler(context);
            scaler.maxSize = this.maxSize;
            scaler.setOutputFormat(format);
            scaler.useDefaultFilename();
            // A null pictures directory throws NullPointerException here, which is caught below.
            String imageDir = Objects.requireNonNull(imageDirectory).getPath();
            scaler.storageDir = imageDir;
            scaler.sourceImage = createScaledCopy;
            File newImage = scaler.save();
            Uri resizeUri = FileProvider.a(this.context, "com.zenvavio.freesite.fileprovider").b(newImage);
            return resizeUri;
        } catch (FileNotFoundException e) {
            // Failures are passed to m6_2 with the Uri and mapped to Uri.EMPTY, so callers must
            // check for it.
            m6_2.I().log("FileNotFoundException: " + uri);
            return Uri.EMPTY;
        } catch (NullPointerException e) {
            m6_2.I().log("NullPointerException: " + uri);
            return Uri.EMPTY;
        }
    }

    public ImageResizer(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
