// Stands in for helpers R8 merged here: mutableStateOf, Configuration, stringResource, padding, alpha, tween, infiniteRepeatable.
package androidx.activity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.a0_2;

public final class p_2 {
    public static Configuration L;

    public static <T> b0.i1_2<T> n0(T value) {
        return new b0.i_2.State<>(value);
    }

    public static String J0(int id, b0.h_2 composer) {
        return ((Context) composer.o(a0_2.b_4)).getString(id);
    }

    /** padding with the defaulted sides passed as 0. */
    public static m0.h_2 q0(m0.h_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return m0.h_2.padding(modifier, start, top, end, bottom);
    }

    public static m0.h_2 p0(m0.h_2 modifier, float start, float top, float end, float bottom) {
        return m0.h_2.padding(modifier, start, top, end, bottom);
    }

    public static m0.h_2 u(m0.h_2 modifier, float alpha) {
        return modifier.X(view -> view.setAlpha(view.getAlpha() * alpha));
    }

    public static p.c0_2 P0(int duration, Object easing, int defaults) {
        // easing and defaults are dropped, so every tween keeps only its duration, whatever easing
        // was asked for.
        return new p.c0_2(duration);
    }

    public static p.c0_2 d0(p.c0_2 animation) {
        return animation;
    }
}
