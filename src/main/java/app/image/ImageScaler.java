/*
 * Decodes an image file, scales it so that its longer side equals maxSize, and writes it in the
 * chosen compress format to storageDir. Callers set maxSize, the format, the file name, storageDir
 * and sourceImage through the public fields and setters before calling save, as ImageResizer does;
 * save reads them all at once. Decoding takes two passes: the first reads only the bounds to
 * choose a power-of-two sample size, and the second decodes the pixels.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import files.FileNames;

import text.StringReplacer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Scales images
 */
public final class ImageScaler {
    public Bitmap.CompressFormat compressFormat;
    public int maxSize;
    public String outputFilename;
    /**
     * Fixed at 80 by the constructor; PNG output ignores it because PNG is lossless.
     */
    public final int quality;
    public File sourceImage;
    public String storageDir;

    /**
     * The fixed name has none of the listed extensions, so the checks pass and outputFilename
     * becomes resized_image; save adds the extension from the compress format.
     */
    public final void useDefaultFilename() {
        if (!"resized_image".toLowerCase(Locale.US).endsWith(".jpg")) {
            if (!"resized_image".toLowerCase(Locale.US).endsWith(".jpeg")) {
                if (!"resized_image".toLowerCase(Locale.US).endsWith(".png")) {
                    if (!"resized_image".toLowerCase(Locale.US).endsWith(".webp")) {
                        this.outputFilename = "resized_image";
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("Filename should be provided without extension.See setOutputFormat(String).");
    }

    /**
     * Each hash test is confirmed with equals, so only exactly PNG, JPEG or WEBP change the
     * format. Any other string, lower case included, leaves the previous format, which is JPEG by
     * default.
     */
    public final void setOutputFormat(String outputFormat) {
        Bitmap.CompressFormat compressFormat;
        int hashCode = outputFormat.hashCode();
        if (hashCode != 79369) {
            if (hashCode != 2283624) {
                if (hashCode == 2660252 && outputFormat.equals("WEBP")) {
                    compressFormat = Bitmap.CompressFormat.WEBP;
                } else {
                    return;
                }
            } else if (outputFormat.equals("JPEG")) {
                compressFormat = Bitmap.CompressFormat.JPEG;
            } else {
                return;
            }
        } else if (outputFormat.equals("PNG")) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            return;
        }
        this.compressFormat = compressFormat;
    }

    public ImageScaler(Context context) {
        this.maxSize = 1080;
        this.quality = 80;
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        File imageStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // This is null when external storage is unavailable, and in that case save returns the
        // source file unscaled.
        this.storageDir = imageStorageDir != null ? imageStorageDir.getAbsolutePath() : null;
    }

    public final File save() {
        try {
            String storageDir = this.storageDir;
            if (storageDir == null) {
                return this.sourceImage;
            }
            int maxSize = this.maxSize;
            int quality = this.quality;
            Bitmap.CompressFormat compressFormat = this.compressFormat;
            String outputFileName = this.outputFilename;
            File sourceImage = this.sourceImage;
            File directory = new File(storageDir);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            sourceImage.getName();
            // The extension comes from the lowercase format name, with jpeg and jpg passed to
            // StringReplacer. The output path is storageDir plus resized_image and that extension.
            String extension = StringReplacer.replace(compressFormat.name().toLowerCase(Locale.US), "jpeg", "jpg");
            String fileName = FileNames.withExtension(outputFileName, ".".concat(extension));
            String filePath = storageDir + File.separator + fileName;
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inJustDecodeBounds = true;
            Bitmap decodeFile = BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), bitmapOptions);
            int imageWidth = bitmapOptions.outWidth;
            int imageHeight = bitmapOptions.outHeight;
            // Float division, so 4000x3000 gives 1.333; it is used below to keep the aspect ratio.
            float imageRatio = (float) imageWidth / imageHeight;
            int sampleSize = bitmapOptions.inSampleSize;
            if (decodeFile == null) {
                // Largest power of two that keeps both halved sides at or above maxSize
                int scale;
                if (imageHeight <= maxSize && imageWidth <= maxSize) {
                    scale = 1;
                } else {
                    // With maxSize 1080 and a 4000x3000 image, the halves are 2000x1500. Scale 1
                    // passes both tests, and scale 2 gives 1000, below 1080, so the loop ends with
                    // scale 2 and the decode is about 2000x1500.
                    int halfHeight = imageHeight / 2;
                    int halfWidth = imageWidth / 2;
                    for (scale = 1; halfHeight / scale >= maxSize && halfWidth / scale >= maxSize; scale *= 2) {
                    }
                }
                bitmapOptions.inSampleSize = scale;
            } else {
                // Otherwise the decoded bitmap is offered for reuse when the pixels at the current
                // sample size fit in its allocation. ALPHA_8 counts 1 byte per pixel, RGB_565 and
                // ARGB_4444 count 2, and any other config counts 4; a missing config counts as
                // ARGB_8888.
                int newWidth = imageWidth / sampleSize;
                int pixelCount = imageHeight / sampleSize * newWidth;
                Bitmap.Config config = decodeFile.getConfig();
                Bitmap.Config reusableConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
                int bytesPerPixel;
                switch (reusableConfig) {
                    case ALPHA_8:
                        bytesPerPixel = 1;
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytesPerPixel = 2;
                        break;
                    default:
                        bytesPerPixel = 4;
                        break;
                }
                int byteUsed = pixelCount * bytesPerPixel;
                boolean canReuse;
                try {
                    canReuse = byteUsed <= decodeFile.getAllocationByteCount();
                } catch (NullPointerException unused) {
                    // When getAllocationByteCount throws, row bytes times height is used as the
                    // size instead.
                    int height = decodeFile.getHeight();
                    canReuse = byteUsed <= decodeFile.getRowBytes() * height;
                }
                if (canReuse) {
                    bitmapOptions.inMutable = true;
                    bitmapOptions.inBitmap = decodeFile;
                }
            }
            // The second pass decodes the pixels, using the sample size or the reuse bitmap set
            // above.
            bitmapOptions.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(sourceImage.getAbsolutePath(), bitmapOptions);
            int targetWidth = maxSize;
            int targetHeight;
            // The longer side becomes maxSize: 4000x3000 with ratio 1.333 gives 1080x810, and
            // 3000x4000 with ratio 0.75 gives 810x1080. A square image gets maxSize on both sides,
            // and smaller images are scaled up.
            if (imageWidth > imageHeight) {
                targetHeight = Math.round(maxSize / imageRatio);
            } else {
                targetWidth = Math.round(maxSize / (1 / imageRatio));
                targetHeight = maxSize;
            }
            Bitmap output = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(filePath);
                output.compress(compressFormat, quality, outStream);
            } catch (Throwable error) {
                if (outStream != null) {
                    outStream.flush();
                    outStream.close();
                }
                throw error;
            }
            outStream.flush();
            outStream.close();
            // Returns a new File for the written path, not sourceImage.
            return new File(filePath);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
