package app.ui.screens;

import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;

import e9.l_2;

import f9.h_2;
import f9.i_2;

/**
 * Builds a TextView showing one fixed text. GlassButton makes a new factory whenever its label
 * text changes.
 */
public final class StyledTextViewFactory extends i_2 implements l_2 {
    public final String text;

    @Override
    public final Object S(Object obj) {
        Context context = (Context) obj;
        h_2.e(context, "context");
        TextView textView = new a0_2(context, null);
        // setTextAppearance(int) needs API 23
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 the TextView keeps its default text appearance.
            textView.setTextAppearance(com.zenvavio.freesite.R.style.Style_Button_XL);
        }
        textView.setText(text);
        return textView;
    }

    public StyledTextViewFactory(String str) {
        super(1);
        this.text = str;
    }
}
