/*
 * Dialog click handler that ignores which button fired and passes a fixed package name to the
 * owning callback's activity through openPackageOrStore.
 */
package app.account;

import android.content.DialogInterface;

public final class DialogOpenStoreListener implements DialogInterface.OnClickListener {
    public final LoginStatusCallback owner;

    public DialogOpenStoreListener(LoginStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.openPackageOrStore("com.zenvavio.android");
    }
}
