/*
 * Screen parts for web login: an orientation test, a background box whose inner column holds an
 * animated loader, the loader itself, and an email text field drawn over an image. Each part
 * starts with composer.p and its own key. It then either skips its body when its change flags
 * allow or builds its layout, and finally stores a Restart lambda, which calls the same method
 * with changed | 1, on the scope from impl.Q(). LoginBackground calls AnimatedLoader, and
 * GlassButton calls isLandscape to choose its maximum width.
 */
package app.ui.screens;

import android.content.res.Configuration;

import androidx.activity.p_2;
import androidx.compose.ui.platform.e2_2;
import androidx.compose.ui.platform.s0_2;

import b0.h_2;
import b0.i_2;
import b0.k2_2;
import b0.t0_2;
import b0.x1_2;
import b0.z2_2;

import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.m6_2;

import f1.v_2;

import p.a1_2;
import p.b1_2;
import p.c0_2;
import p.d0_2;
import p.e0_2;
import p.g0_2;

import r0.b0_2;
import r0.q_2;

import s1.o_2;

import t.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import x.m0_2;
import x.n0_2;
import x.o0_2;

import z.a0_2;
import z.g_2;
import z.j0_2;
import z.j1_2;
import z.r0_2;

import z1.j_2;

public final class WebLoginScreen {

    /**
     * Any orientation value other than landscape, including undefined, gives false.
     */
    public static final boolean isLandscape(h_2 composer) {
        composer.e(1870219390);
        boolean landscape = ((Configuration) composer.o(androidx.compose.ui.platform.a0_2.a_5)).orientation == Configuration.ORIENTATION_LANDSCAPE;
        composer.w();
        return landscape;
    }

    /**
     * changed carries only the restart bit here. A first call with 0 may skip when impl.s() is
     * true, while Restart passes changed | 1, which is non-zero and always runs the body.
     */
    public static final void LoginBackground(h_2 composer, final int changed) {
        i_2 impl = composer.p(-517507581);
        if (changed == 0 && impl.s()) {
            impl.d();
        } else {
            m0.h_2.a_2 modifierCompanion = m0.h_2.a_2.u;
            m0.h_2 boxModifier = v0_2.d(s6.b_2.k(modifierCompanion, y4.a_2.d(0.0f, 0.0f, 0.0f, 0.78f, s0.d.c), b0_2.a));
            impl.e(733328855);
            v_2 boxPolicy = t.d.c(m0.a_2.a_3.a, false, impl);
            impl.e(-1323940314);
            z2_2 localDensity = s0_2.e_4;
            z1.b_2 density = (z1.b_2) impl.o(localDensity);
            z2_2 localLayoutDirection = s0_2.k_3;
            j_2 layoutDirection = (j_2) impl.o(localLayoutDirection);
            z2_2 localViewConfiguration = s0_2.o_3;
            e2_2 viewConfiguration = (e2_2) impl.o(localViewConfiguration);
            h1.f_2.j.getClass();
            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 boxContent = a7.c_2.G(boxModifier);
            b0.d applier = impl.a_5;
            // applier is read once and checked before each node. If it is not a b0.d, s6.b_2.I()
            // runs and throw null then raises a NullPointerException.
            if (!(applier instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            // The box node is set up in a fixed order. impl.L chooses between impl.t with
            // nodeFactory and impl.n, impl.x is cleared, and the measure policy, density, layout
            // direction and view configuration each go to s6.b_2.b0 with their setter. The column
            // repeats the same sequence.
            impl.r();
            if (impl.L) {
                impl.t(nodeFactory);
            } else {
                impl.n();
            }
            impl.x = false;
            h1.f_2.a_2.c setMeasurePolicy = h1.f_2.a_2.e_4;
            s6.b_2.b0(impl, boxPolicy, setMeasurePolicy);
            h1.f_2.a_2.a setDensity = h1.f_2.a_2.d_3;
            s6.b_2.b0(impl, density, setDensity);
            h1.f_2.a_2.b setLayoutDirection = h1.f_2.a_2.f;
            s6.b_2.b0(impl, layoutDirection, setLayoutDirection);
            h1.f_2.a_2.e setViewConfiguration = h1.f_2.a_2.g;
            s6.b_2.b0(impl, viewConfiguration, setViewConfiguration);
            impl.h();
            m0.i_2.g(0, boxContent, new k2_2<>(impl), impl, 2058660585, -2137368960);
            // Inner column holding the loader
            m0.h_2 columnModifier = v0_2.d(modifierCompanion);
            m0.b_2.a_2 horizontalAlignment = m0.a_2.a_3.f;
            impl.e(-483455358);
            v_2 columnPolicy = t.f_2.a(t.a_2.d_3, horizontalAlignment, impl);
            impl.e(-1323940314);
            // Density, layout direction and view configuration are read again for the column
            // rather than reusing the box's values, but with the same locals and setters.
            z1.b_2 columnDensity = (z1.b_2) impl.o(localDensity);
            j_2 columnLayoutDirection = (j_2) impl.o(localLayoutDirection);
            e2_2 columnViewConfiguration = (e2_2) impl.o(localViewConfiguration);
            i0.a_2 columnContent = a7.c_2.G(columnModifier);
            if (!(applier instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            impl.r();
            if (impl.L) {
                impl.t(nodeFactory);
            } else {
                impl.n();
            }
            impl.x = false;
            s6.b_2.b0(impl, columnPolicy, setMeasurePolicy);
            s6.b_2.b0(impl, columnDensity, setDensity);
            s6.b_2.b0(impl, columnLayoutDirection, setLayoutDirection);
            s6.b_2.b0(impl, columnViewConfiguration, setViewConfiguration);
            impl.h();
            m0.i_2.g(0, columnContent, new k2_2<>(impl), impl, 2058660585, -1163856341);
            // AnimatedLoader is the only content emitted between the column setup and the closing
            // calls below. It gets 0 as changed, so it may skip when impl.s() allows.
            AnimatedLoader(impl, 0);
            impl.N(false);
            impl.N(false);
            impl.N(true);
            impl.N(false);
            impl.N(false);
            androidx.activity.e_2.k(impl, false, false, true, false);
            impl.N(false);
        }
        x1_2 restartScope = impl.Q();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    h_2 restartComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    WebLoginScreen.LoginBackground(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.d = new Restart();
        }
    }

    /**
     * Two objects are cached on the first run only: a d0_2 transition and, built from it, an
     * animation of a Float from 0 to 1 with the spec made from p_2.P0(900, null, 6). Both are
     * found again on later runs by comparing impl.X() with the empty marker.
     */
    public static final void AnimatedLoader(h_2 composer, final int changed) {
        i_2 impl = composer.p(1989662432);
        if (changed == 0 && impl.s()) {
            impl.d();
        } else {
            impl.e(353815743);
            impl.e(-3687241);
            Object cachedTransition = impl.X();
            h_2.a_2.a empty = h_2.a_2.a;
            if (cachedTransition == empty) {
                cachedTransition = new d0_2();
                impl.E0(cachedTransition);
            }
            impl.N(false);
            d0_2 transition = (d0_2) cachedTransition;
            transition.a(impl, 8);
            impl.N(false);
            c0_2 animationSpec = p_2.d0(p_2.P0(900, null, 6));
            impl.e(1399864148);
            Float initialValue = Float.valueOf(0.0f);
            Float targetValue = Float.valueOf(1.0f);
            a1_2 typeConverter = b1_2.a_5;
            Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
            impl.e(1847699412);
            impl.e(-3687241);
            Object cachedAnimation = impl.X();
            if (cachedAnimation == empty) {
                d0_2.a_2 created = transition.new a_2<>(initialValue, targetValue, typeConverter, animationSpec);
                impl.E0(created);
                cachedAnimation = created;
            }
            impl.N(false);
            d0_2.a_2 animation = (d0_2.a_2) cachedAnimation;
            // These two calls run on every non-skipped pass. t0_2.g gets an e0_2 holding the start
            // value, animation, target and spec, and t0_2.b gets the animation with a g0_2 built
            // from the transition.
            t0_2.g(new e0_2(initialValue, animation, targetValue, animationSpec), impl);
            t0_2.b(animation, new g0_2(transition, animation), impl);
            impl.N(false);
            impl.N(false);
            // The animation's current Float, with start 0 and target 1, is unboxed and given to
            // j0_2.a as its first argument with a null modifier.
            j0_2.a(((Number) animation.getValue()).floatValue(), (m0.h_2) null, 0, 0.0f, impl, 0, 14);
        }
        x1_2 restartScope = impl.Q();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    h_2 restartComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    WebLoginScreen.AnimatedLoader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.d = new Restart();
        }
    }

    /**
     * Shows a text field over a text_field_big image inside a box; typed text flows out through
     * onValueChange. defaultsMask bits 1, 2, 4 and 8 mark email, labelRes, keyboardType and
     * onValueChange as defaulted. Only labelRes (0) and keyboardType (1) get default values.
     */
    public static final void EmailTextField(String email, int labelRes, int keyboardType, Function1<? super String, Unit> onValueChange, h_2 composer, int changed, int defaultsMask) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        i_2 impl = composer.p(-409205345);
        // Records which arguments changed or were left at their defaults
        if ((defaultsMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.B(email) ? 4 : 2) | changed;
        }
        // Slots in dirty are email 0xe, labelRes 0x70, keyboardType 0x380 and onValueChange
        // 0x1c00. A labelRes for which impl.E returns true adds 32, and a defaulted one adds 0x30
        // (48).
        int labelDefault = defaultsMask & 2;
        if (labelDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= impl.E(labelRes) ? 32 : 16;
        }
        // The keyboardType slot is filled whenever the caller left it zero, even when defaulted. A
        // defaulted or false result gives 128 and a true one gives 256; the defaulted case clears
        // the slot again below.
        if ((changed & 0x380) == 0) {
            int keyboardTypeBits;
            if ((defaultsMask & 4) == 0 && impl.E(keyboardType)) {
                keyboardTypeBits = 256;
            } else {
                keyboardTypeBits = 128;
            }
            dirty |= keyboardTypeBits;
        }
        if ((defaultsMask & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= impl.B(onValueChange) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and two bits of each of the four slots, and 1170 is 2 + 16 + 128 +
        // 1024. Defaulted slots (6, 48, 0xc00) mask to the same values as false results, so only a
        // true result, bit 0 or a false impl.s() forces the body.
        if ((dirty & 0x16db) == 1170 && impl.s()) {
            impl.d();
        } else {
            impl.q0();
            // When bit 0 of changed is set and impl.U() is false, the passed label and keyboard
            // type are kept without defaults, though a defaulted keyboardType slot is still
            // cleared. Otherwise a defaulted label becomes 0 and a defaulted keyboard type becomes
            // 1.
            if ((changed & 1) != 0 && !impl.U()) {
                impl.d();
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (labelDefault != 0) {
                    labelRes = 0;
                }
                if ((defaultsMask & 4) != 0) {
                    dirty &= ~0x380;
                    keyboardType = 1;
                }
            }
            impl.O();
            p0.i_2 focusManager = (p0.i_2) impl.o(s0_2.f_4);
            impl.e(733328855);
            m0.h_2.a_2 modifierCompanion = m0.h_2.a_2.u;
            v_2 boxPolicy = t.d.c(m0.a_2.a_3.a, false, impl);
            impl.e(-1323940314);
            z1.b_2 density = (z1.b_2) impl.o(s0_2.e_4);
            j_2 layoutDirection = (j_2) impl.o(s0_2.k_3);
            e2_2 viewConfiguration = (e2_2) impl.o(s0_2.o_3);
            h1.f_2.j.getClass();
            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 boxContent = a7.c_2.G(modifierCompanion);
            if (!(impl.a_5 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            impl.r();
            if (impl.L) {
                impl.t(nodeFactory);
            } else {
                impl.n();
            }
            impl.x = false;
            s6.b_2.b0(impl, boxPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(impl, density, h1.f_2.a_2.d_3);
            s6.b_2.b0(impl, layoutDirection, h1.f_2.a_2.f);
            s6.b_2.b0(impl, viewConfiguration, h1.f_2.a_2.g);
            impl.h();
            m0.i_2.g(0, boxContent, new k2_2<>(impl), impl, 2058660585, -2137368960);
            // The image is emitted first in the box and the text field after it, both as children
            // of the same box.
            q.b1_2.a(m6_2.a0(com.zenvavio.freesite.R.drawable.text_field_big, impl), null, new t.c_2(), null,
                    null, 0.0F, null, impl, 56, 120);
            o0_2 keyboardOptions = new o0_2(keyboardType, 11);
            // Every keyboard action clears the focus
            final class KeyboardAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object scope) {
                    Intrinsics.checkNotNullParameter((m0_2) scope, "$this$KeyboardActions");
                    focusManager.b(false);
                    return Unit.INSTANCE;
                }

                public KeyboardAction() {
                    super(1);
                }
            }
            KeyboardAction clearFocus = new KeyboardAction();
            // The single clearFocus instance fills all six action slots of n0_2, so every action
            // behaves alike.
            n0_2 keyboardActions = new n0_2(clearFocus, clearFocus, clearFocus, clearFocus, clearFocus, clearFocus);
            r0_2 fieldDefaults = r0_2.a;
            long unfocusedIndicatorColor = q_2.h;
            long backgroundColor = unfocusedIndicatorColor;
            z2_2 localColors = ((z.h_2) null).a_5;
            long textColor;
            long textColorBase = textColor = ((g_2) impl.o(localColors)).c();
            long cursorColor = ((g_2) impl.o(localColors)).f();
            long disabledLabelColor = q_2.d_3;
            long focusedIndicatorColor = q_2.e;
            impl.e(231892599);
            // Each disabled colour is its base passed with i5_2.J(impl) to q_2.b. Icon colours use
            // a fixed 0.54 there instead, and label and placeholder colours use i5_2.K or i5_2.L.
            long disabledTextColor = q_2.b(textColorBase, i5_2.J(impl));
            long errorCursorColor = ((g_2) impl.o(localColors)).b();
            long disabledIndicatorColor = q_2.b(unfocusedIndicatorColor, i5_2.J(impl));
            long errorIndicatorColor = ((g_2) impl.o(localColors)).b();
            long leadingIconColor = q_2.b(((g_2) impl.o(localColors)).e(), 0.54F);
            long disabledLeadingIconColor = q_2.b(leadingIconColor, i5_2.J(impl));
            long trailingIconColor;
            long disabledTrailingIconColor = q_2.b(trailingIconColor = q_2.b(((g_2) impl.o(localColors)).e(), 0.54F), i5_2.J(impl));
            long errorTrailingIconColor = ((g_2) impl.o(localColors)).b();
            long focusedLabelColor = q_2.b(((g_2) impl.o(localColors)).f(), i5_2.K(impl));
            long unfocusedLabelColor = q_2.b(((g_2) impl.o(localColors)).e(), i5_2.L(impl));
            long errorLabelColor = ((g_2) impl.o(localColors)).b();
            long placeholderColor;
            long disabledPlaceholderColor = q_2.b(placeholderColor = q_2.b(((g_2) impl.o(localColors)).e(), i5_2.L(impl)), i5_2.J(impl));
            // The 21 colours are passed by position; leadingIconColor appears at both the ninth
            // and the eleventh.
            z.q_2 colors = new z.q_2(textColor, disabledTextColor, cursorColor, errorCursorColor, focusedIndicatorColor,
                    unfocusedIndicatorColor, errorIndicatorColor, disabledIndicatorColor, leadingIconColor,
                    disabledLeadingIconColor, leadingIconColor, trailingIconColor, disabledTrailingIconColor,
                    errorTrailingIconColor, backgroundColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, placeholderColor, disabledPlaceholderColor);
            impl.N(false);
            // label holds the value after defaults, so a defaulted label of 0 fails the positive
            // test in LabelContent and draws no text.
            int label = labelRes;
            // The label is shown only for a positive string resource
            final class LabelContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    h_2 labelComposer = (h_2) composerArg;
                    // 0xb keeps bits 0, 1 and 3 of the changed argument; the label is skipped only
                    // when they read 2 and labelComposer.s() is true.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && labelComposer.s()) {
                        labelComposer.d();
                    } else {
                        int resource = label;
                        if (resource > 0) {
                            j1_2.b(p_2.J0(resource, labelComposer), null, ((g_2) labelComposer.o(((z.h_2) null).a_5)).h(), 0L, null, o_2.z, null,
                                    0L, null, null, 0L, 0, false, 0, null, null, labelComposer, 196608, 0, 65498);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public LabelContent() {
                    super(2);
                }
            }
            // The flags keep email's slot (dirty & 0xe) and move onValueChange's slot down six
            // bits into 0x70, matching their first and second positions, so a value of 2048
            // becomes 32. 0xc00000 is added as a constant.
            a0_2.a(email, onValueChange, null, false, false, null, null, i5_2.z(impl, -808843554, new LabelContent()), null, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, null, null, colors, impl, dirty & 0xe | 0xc00000 | dirty >> 6 & 0x70, 24576, 233340);
            androidx.activity.e_2.k(impl, false, false, true, false);
            impl.N(false);
            labelRes = label;
        }
        x1_2 restartScope = impl.Q();
        if (restartScope != null) {
            // Restart re-runs with the captured label and keyboard type and the original
            // defaultsMask, so a full run applies the defaults again.
            int restartLabel = labelRes;
            int restartKeyboardType = keyboardType;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    h_2 restartComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    WebLoginScreen.EmailTextField(email, restartLabel, restartKeyboardType, onValueChange, restartComposer, changed | 1, defaultsMask);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            restartScope.d = new Restart();
        }
    }
}
