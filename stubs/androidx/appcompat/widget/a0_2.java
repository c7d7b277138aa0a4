// Stands in for androidx.appcompat.widget.AppCompatTextView under its R8 name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class a0_2 extends TextView {
    public a0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
