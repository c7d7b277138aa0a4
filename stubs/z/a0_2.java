// Stands in for Material's TextField: an EditText (at least 280 x 56 dp) showing the value, the placeholder as hint.
package z;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class a0_2 {
    @SuppressWarnings("unchecked")
    public static void a(String value, Function1 onValueChange, m0.h_2 modifier, boolean enabled, boolean readOnly, Object textStyle,
                         i0.a_2 label, i0.a_2 placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
                         Object visualTransformation, x.o0_2 keyboardOptions, x.n0_2 keyboardActions, boolean singleLine,
                         int maxLines, s.l_2 interactionSource, Object shape, q_2 colors, b0.h_2 composer, int changed,
                         int changed1, int defaults) {
        // readOnly, isError, visualTransformation, maxLines, textStyle, shape and the icons are
        // ignored here, whereas Compose's TextField applies each of them.
        b0.i_2 c = (b0.i_2) composer;
        EditText field = new EditText(c.activity);
        field.setSingleLine(singleLine);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setMinWidth(m0.h_2.px(field, 280));
        field.setMinHeight(m0.h_2.px(field, 56));
        int type = keyboardOptions == null ? 1 : keyboardOptions.a;
        field.setInputType(InputType.TYPE_CLASS_TEXT | (type == 6 ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : type == 7 ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
        field.setText(value);
        field.setEnabled(enabled || (defaults & 8) != 0);
        field.setTextColor((int) (colors.text >>> 32));
        field.setBackground(new ColorDrawable((int) (colors.background >>> 32)));
        TextView hint = text(c, placeholder != null ? placeholder : label);
        if (hint != null) {
            field.setHint(hint.getText());
            field.setHintTextColor(hint.getCurrentTextColor());
        }
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field keeps the typed text whatever the callback does, unlike Compose, which
                // only ever shows the value it is recomposed with.
                if (!s.toString().equals(value)) onValueChange.invoke(s.toString());
            }
        });
        field.setOnEditorActionListener((view, id, event) -> keyboardActions != null
                && keyboardActions.run(id == EditorInfo.IME_NULL ? EditorInfo.IME_ACTION_DONE : id));
        m0.h_2.apply(modifier, field);
        c.add(field);
        c.keep(field);
    }

    /** Composes content aside and gives the text view it makes. */
    private static TextView text(b0.i_2 c, i0.a_2 content) {
        if (content == null) return null;
        h1.v_2 aside = new h1.v_2(c.activity);
        c.enter(aside);
        content.invoke(c, 0);
        c.exit();
        return aside.getChildCount() > 0 && aside.getChildAt(0) instanceof TextView ? (TextView) aside.getChildAt(0) : null;
    }
}
