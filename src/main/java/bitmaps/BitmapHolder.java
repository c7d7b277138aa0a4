/*
 * Draws the activity's root view into a new ARGB_8888 bitmap when constructed, and keeps the
 * activity as the context.
 */
package bitmaps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A snapshot of the activity's window, with the context to save it from. */
public final class BitmapHolder {
    public final Context context;
    public final Bitmap bitmap;

    public BitmapHolder(Activity activity) {
        this.context = activity;
        View view = activity.getWindow().getDecorView().getRootView();
        // The view must already be laid out, because a width or height of zero makes createBitmap
        // throw.
        this.bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }
}
