// Stands in for Compose helpers R8 merged here: composableLambda (A, z), collectIsPressedAsState, drawBehind, content alphas.
package com.google.android.gms.internal.measurement;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class i5_2 {
    public static i0.a_2 A(int key, Object block, boolean tracked) {
        // key and tracked are ignored and nothing is remembered, where Compose keeps the lambda in
        // the composer under key.
        return new i0.a_2(block);
    }

    public static i0.a_2 z(b0.h_2 composer, int key, Object block) {
        return new i0.a_2(block);
    }

    /** Whether the button of source is pressed. */
    public static b0.i1_2<Boolean> y(s.l_2 source, b0.h_2 composer, int changed) {
        s.m_2 pressed = (s.m_2) source;
        return new b0.i1_2<Boolean>() {
            @Override
            public Boolean getValue() {
                return pressed.a;
            }

            @Override
            public void setValue(Boolean value) {
                pressed.a = value;
            }
        };
    }

    /** drawBehind: onDraw paints on the view's canvas, behind its content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static m0.h_2 E(m0.h_2 modifier, Function1 onDraw) {
        return modifier.X(view -> m0.h_2.draw(view, new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                onDraw.invoke(new t0.f_2(canvas, getBounds().width(), getBounds().height()));
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        }));
    }

    public static float J(b0.h_2 composer) {
        // Fixed values here, where Material's ContentAlpha picks them from the theme and the
        // content color's luminance.
        return 0.38f;
    }

    public static float K(b0.h_2 composer) {
        return 1f;
    }

    public static float L(b0.h_2 composer) {
        return 0.74f;
    }
}
