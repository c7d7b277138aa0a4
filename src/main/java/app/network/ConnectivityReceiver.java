/*
 * On every connectivity broadcast, asks the activity whether the network is up and, if it is not,
 * sets the activity's flag for showing an error on resume. The receiver only ever sets that flag
 * to true; clearing it is left to the activity.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.account.BaseActivity;

/**
 * Registered by BaseActivity for connectivity changes; a lost connection asks for the error toast
 * on the activity's next resume.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final BaseActivity activity;
    public final ConnectivityManager connectivityManager;

    public ConnectivityReceiver(BaseActivity activity) {
        this.activity = activity;
        this.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's extras are not read; the connection state is taken from the activity when
        // the broadcast arrives.
        if (!activity.isNetworkConnected()) {
            activity.setShowErrorOnResume(true);
        }
    }
}
