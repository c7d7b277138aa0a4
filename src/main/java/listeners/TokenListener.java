/*
 * Task listener that runs when the token task succeeds and the fragment still has its view. It
 * runs a script in the fragment's web view that hands the token to r2c_info.setPushToken.
 */
package listeners;

import app.webview.SiteWebFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Hands the push token to the page once the token task succeeds (kind 5, the only one used). */
public final class TokenListener implements OnCompleteListener<String> {
    public final SiteWebFragment fragment;

    public TokenListener(int kind, SiteWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful() || fragment.binding == null) return;
        // The typeof guard makes the script do nothing on pages that define no r2c_info.
        fragment.web.loadUrl("javascript:if(typeof(r2c_info) !== 'undefined') r2c_info.setPushToken('" + task.getResult() + "')");
    }
}
