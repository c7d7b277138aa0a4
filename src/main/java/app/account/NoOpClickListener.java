/*
 * Click listener whose onClick does nothing; attaching it makes a view clickable with no effect.
 */
package app.account;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener() {}

    @Override
    public void onClick(View v) {
        // Do nothing
    }
}
