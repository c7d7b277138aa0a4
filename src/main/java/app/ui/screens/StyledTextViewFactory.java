/*
 * Builds a TextView showing a given string, applying the extra-large button text style where the
 * platform allows; GlassButton keeps one instance per label text.
 */
package app.ui.screens;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyledTextViewFactory extends Lambda implements Function1 {
    public final String text;

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Each invoke makes a new view, so one factory can yield several separate views, each with
        // its text set once at creation.
        TextView textView = new a0_2(context, null);
        // setTextAppearance(int) needs API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(com.zenvavio.freesite.R.style.Style_Button_XL);
        }
        textView.setText(text);
        return textView;
    }

    public StyledTextViewFactory(String text) {
        super(1);
        this.text = text;
    }
}
