/*
 * Runnable that shows the stored text in a new MessageDialog through the fragment's manager under
 * the MessageDialog tag, with only OK and no listener.
 */
package messages;

import app.webview.SiteWebFragment;

import dialogs.MessageDialog;

/** Shows the page's message in a message dialog (kind 5, the only one used). */
public final class MessageRunnable implements Runnable {
    public final SiteWebFragment fragment;
    public final String message;

    public MessageRunnable(SiteWebFragment fragment, int kind, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        MessageDialog.newInstance(0, 0, 0, message, null).show(fragment.getFragmentManager(), "MessageDialog");
    }
}
