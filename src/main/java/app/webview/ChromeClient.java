/*
 * A WebChromeClient that forwards page progress to its host and answers the page's file inputs.
 * onShowFileChooser keeps the page's ValueCallback, then either opens the chooser at once or asks
 * the host for permissions. The host must then call onPermissionsGranted to open the chooser and
 * onFileChosen with the picked file. One file input is pending at a time, held from
 * onShowFileChooser until onFileChosen clears it.
 */
package app.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import compat.PermissionCompat;

/**
 * Reports page progress and serves the page's file inputs: a chooser of the camera and the
 * gallery, asked for with request code 1101 once storage and camera permissions are granted.
 */
public final class ChromeClient extends WebChromeClient {
    /** What the chrome client needs from its host. */
    public interface ChromeCallbacks {
        Activity getContext();
        void startActivityForResult(Intent intent, int requestCode);
        void requestStoragePermissions();
        void onChromeProgress(int progress);
    }

    /**
     * Set by the host; while it is null, progress is dropped and file inputs are refused.
     */
    public ChromeCallbacks callbacks;

    /**
     * The file input waiting for a result, set by onShowFileChooser and cleared by onFileChosen.
     */
    private ValueCallback<Uri[]> filePathCallback;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (callbacks != null) callbacks.onChromeProgress(newProgress);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // Returning false means this client does not handle the input.
        if (callbacks == null) return false;
        filePathCallback = callback;
        Activity activity = callbacks.getContext();
        // Both permissions are needed because the chooser offers the camera as well as the
        // gallery; if either one is missing, the chooser waits.
        if (PermissionCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // the chooser opens from onPermissionsGranted
            callbacks.requestStoragePermissions();
        } else {
            openChooser();
        }
        // true tells the WebView that the callback will be answered later, through onFileChosen.
        return true;
    }

    private void openChooser() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        Intent chooser = Intent.createChooser(pick, null);
        // The camera capture intent is added as an extra entry beside the apps that can handle the
        // gallery pick.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        callbacks.startActivityForResult(chooser, 1101);
    }

    /** Opens the chooser for a file input still waiting for its permissions. */
    public void onPermissionsGranted() {
        // Does nothing when no file input is pending, for example when the permissions were
        // granted for some other request.
        if (filePathCallback != null && callbacks != null) openChooser();
    }

    /** Gives the chosen file, or none, to the waiting file input. */
    public void onFileChosen(Uri uri) {
        if (filePathCallback == null) return;
        // A null uri hands the input null, which the WebView takes as a cancelled choice; clearing
        // the callback afterwards makes a second call a no-op.
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        filePathCallback = null;
    }
}
