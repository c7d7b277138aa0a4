// Stands in for Material's clear-text end icon delegate under its R8 name: i is the field, q refreshes the icon.
package p6;

import android.view.View;
import android.widget.EditText;

public class f_2 {
    public final EditText i;
    private final View icon;

    public f_2(EditText i, View icon) {
        this.i = i;
        this.icon = icon;
    }

    /** Shows the clear icon only while the field has text. */
    public void q() {
        // Material's delegate also requires focus before showing it.
        icon.setVisibility(i.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
