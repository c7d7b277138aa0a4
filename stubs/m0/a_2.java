// Stands in for Compose's Alignment companion: a TopStart, c CenterVertically, e Start, f CenterHorizontally.
package m0;

import android.view.Gravity;

public final class a_2 {
    public static final class a_3 {
        public static final b_2 a = new b_2(Gravity.TOP | Gravity.START);
        public static final b_2 c = new b_2(Gravity.CENTER_VERTICAL);
        public static final b_2.a_2 e = new b_2.a_2(Gravity.START);
        public static final b_2.a_2 f = new b_2.a_2(Gravity.CENTER_HORIZONTAL);
    }
}
