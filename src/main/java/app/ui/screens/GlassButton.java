/*
 * Draws a button labelled by a string resource over a glass image whose colour depends on that
 * label, switching to a pressed image while the shared interaction source reports a press.
 * GlassButton folds its three arguments into dirty flags and may skip its body. Otherwise it
 * builds a width-limited modifier with DrawBackground, a cached ClickHandler that reports the
 * label resource, and ButtonContent, which places a view made by StyledTextViewFactory. A Restart
 * lambda stored on the restart scope repeats the call with the captured arguments.
 */
package app.ui.screens;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.activity.p_2;
import androidx.compose.ui.platform.a0_2;

import b0.h_2;
import b0.i1_2;
import b0.i_2;
import b0.x1_2;
import b0.y2_2;
import b0.z2_2;

import com.google.android.gms.internal.measurement.i5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.n_2;

import s.m_2;

import t.q0_2;
import t.v0_2;
import t.w0_2;

import z.g_2;
import z.k0_2;
import z.k_2;
import z.l0_2;

public final class GlassButton {
    /**
     * Bits of defaults mark labelRes (1), enabled (2) and onButtonClicked (4) as defaulted, but
     * only enabled is given a value here, true; the other two are used as passed, and
     * onButtonClicked must be non-null.
     */
    public static final void GlassButton(final int labelRes, boolean enabled, Function1<? super Integer, Unit> onButtonClicked, h_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        i_2 impl = composer.p(1263631568);
        // Each argument has a three-bit slot in dirty: labelRes 14, enabled 112 and
        // onButtonClicked 896. A slot is written only when the caller left it zero. For labelRes,
        // a false impl.E gives 2, a true one gives 4 and a default gives 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (impl.E(labelRes) ? 4 : 2) | changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= impl.F(enabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= impl.B(onButtonClicked) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each slot, and 146 is 2 + 16 + 128. A defaulted slot
        // masks to the same value as a false result (6 to 2, 48 to 16, 384 to 128), so the body is
        // skipped only when no slot reports true, bit 0 is clear and impl.s() is true.
        if ((dirty & 731) == 146 && impl.s()) {
            impl.d();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Context context = (Context) impl.o(a0_2.b_4);
            String label = p_2.J0(labelRes, impl);
            int idleRes;
            int pressedRes;
            // The label decides the colour of the glass drawables
            if (labelRes == com.zenvavio.freesite.R.string.grp_freesite__pnl_custom_domain__bnt_start_freesite) {
                idleRes = com.zenvavio.freesite.R.drawable.glass_green_big;
                pressedRes = com.zenvavio.freesite.R.drawable.glass_green_big_press;
            } else if (labelRes == com.zenvavio.freesite.R.string.grp_home__pnl_home_page__bnt_try_demo) {
                idleRes = com.zenvavio.freesite.R.drawable.glass_blue_big;
                pressedRes = com.zenvavio.freesite.R.drawable.glass_blue_big_press;
            } else {
                // Labels other than the three matched resources fall back to the white pair; the
                // send-mail test appears on both lines so the idle and pressed images keep one
                // colour.
                idleRes = labelRes == com.zenvavio.freesite.R.string.grp_home__pnl_web_login__bnt_send_mail ? com.zenvavio.freesite.R.drawable.glass_orange_big : com.zenvavio.freesite.R.drawable.glass_white_big;
                pressedRes = labelRes == com.zenvavio.freesite.R.string.grp_home__pnl_web_login__bnt_send_mail ? com.zenvavio.freesite.R.drawable.glass_orange_big_press : com.zenvavio.freesite.R.drawable.glass_white_big_press;
            }
            impl.e(-492369756);
            // The interaction source is created once: when impl.X() returns the empty marker, a
            // new m_2 is built and handed to impl.E0, and later runs read the same object back.
            // pressed is read inside DrawBackground, so the image is chosen at each draw.
            Object cachedSource = impl.X();
            h_2.a_2.a empty = h_2.a_2.a;
            if (cachedSource == empty) {
                cachedSource = new m_2();
                impl.E0(cachedSource);
            }
            impl.N(false);
            s.l_2 interactionSource = (s.l_2) cachedSource;
            i1_2 pressed = i5_2.y(interactionSource, impl, 6);
            // minWidth and maxWidth become the first and third arguments of w0_2. With
            // screenWidthDp 800 in landscape, maxWidth is 400, while portrait always gives 320
            // whatever the screen size.
            float minWidth = 100;
            impl.e(602516598);
            // Half the screen width in landscape, a fixed width otherwise
            float maxWidth = WebLoginScreen.isLandscape(impl) ? (float) ((Configuration) impl.o(a0_2.a_5)).screenWidthDp / 2 : 320;
            impl.N(false);
            t.i_2 sizeModifier = v0_2.a;
            final int pressedDrawable = pressedRes;
            final int idleDrawable = idleRes;
            final class DrawBackground extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object scopeArg) {
                    t0.f_2 drawScope = (t0.f_2) scopeArg;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    int drawableRes = ((Boolean) ((y2_2) pressed).getValue()).booleanValue() ? pressedDrawable : idleDrawable;
                    Object compatState = n2.a_2.a;
                    Drawable drawable = n2.a_2.c_2.b(context, drawableRes);
                    if (drawable != null) {
                        // Bounds are cast to int, dropping fractions: a size of 240.7 by 56.2
                        // gives bounds 0, 0, 240, 56. A null drawable leaves the background empty.
                        drawable.setBounds(0, 0, (int) q0.f_2.d(drawScope.a()), (int) q0.f_2.b(drawScope.a()));
                    }
                    if (drawable != null) {
                        n_2 canvas = drawScope.L().b();
                        Canvas emptyCanvas = r0.b_2.a;
                        Intrinsics.checkNotNullParameter(canvas, "<this>");
                        drawable.draw(((r0.a_2) canvas).a);
                    }
                    return Unit.INSTANCE;
                }

                public DrawBackground() {
                    super(1);
                }
            }
            m0.h_2 buttonModifier = i5_2.E(p_2.q0(v0_2.e(new w0_2(minWidth, 0.0f, maxWidth, 0.0f, 10)), 0.0f, 8, 0.0f, 0.0f, 13), new DrawBackground());
            Integer labelKey = labelRes;
            // Shifting dirty left by three moves the enabled slot (112) onto 896, the slot of the
            // call's third argument; an enabled reported as 32 becomes 256.
            int shifted = dirty << 3;
            impl.e(511388516);
            boolean listenerChanged = impl.B(onButtonClicked);
            // Both impl.B checks always run because | does not short-circuit. The click lambda is
            // rebuilt when either check reports a change or nothing is cached yet; otherwise the
            // cached one is reused.
            boolean keysChanged = impl.B(labelKey) | listenerChanged;
            Object cachedClick = impl.X();
            if (keysChanged || cachedClick == empty) {
                // ClickHandler passes labelRes to the callback, so one callback shared by several
                // GlassButtons can tell which of them was clicked.
                final class ClickHandler extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        Integer clickedLabel = labelRes;
                        onButtonClicked.invoke(clickedLabel);
                        return Unit.INSTANCE;
                    }

                    public ClickHandler() {
                        super(0);
                    }
                }
                cachedClick = new ClickHandler();
                impl.E0(cachedClick);
            }
            impl.N(false);
            Function0 onClick = (Function0) cachedClick;
            final String buttonLabel = label;
            final class ButtonContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    q0_2 rowScope = (q0_2) scopeArg;
                    h_2 contentComposer = (h_2) composerArg;
                    int changedBits = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // 81 keeps bits 0, 4 and 6 of changedBits; the content is skipped only when
                    // they read 16 and contentComposer.s() is true.
                    if ((changedBits & 81) == 16 && contentComposer.s()) {
                        contentComposer.d();
                    } else {
                        m0.h_2.a_2 modifierCompanion = m0.h_2.a_2.u;
                        float smallPadding = 10;
                        float largePadding = 16;
                        m0.h_2 textModifier = p_2.p0(modifierCompanion, smallPadding, smallPadding, largePadding, largePadding);
                        contentComposer.e(1157296644);
                        String text = buttonLabel;
                        boolean textChanged = contentComposer.B(text);
                        Object cachedFactory = contentComposer.f();
                        // The factory is rebuilt only when contentComposer.B reports a different
                        // text or nothing is cached, so a repeat with the same label reuses it.
                        if (textChanged || cachedFactory == h_2.a_2.a) {
                            cachedFactory = new StyledTextViewFactory(text);
                            contentComposer.q(cachedFactory);
                        }
                        contentComposer.w();
                        a2.b_2.a((Function1) cachedFactory, textModifier, null, contentComposer, 48, 4);
                    }
                    return Unit.INSTANCE;
                }

                public ButtonContent() {
                    super(3);
                }
            }
            i0.a_2 content = i5_2.z(impl, -1224652877, new ButtonContent());
            // flags keeps only the shifted enabled slot and adds the constant bits 0x30000c00. The
            // masked OR in the call gives flags back unchanged, because each set bit lies inside
            // one of its masks.
            int flags = shifted & 0x380 | 0x30000c00;
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            impl.e(288797557);
            w.a_2 shape = ((k0_2) impl.o(l0_2.a_5)).a;
            t.k0_2 contentPadding = ((z.b_2) null).a;
            impl.e(182742216);
            long transparent = r0.q_2.h;
            z2_2 localColors = ((z.h_2) null).a_5;
            long contentColor = ((g_2) impl.o(localColors)).f();
            long disabledContentColor = r0.q_2.b(((g_2) impl.o(localColors)).e(), i5_2.J(impl));
            k_2 buttonColors = new k_2(transparent, contentColor, transparent, disabledContentColor);
            impl.N(false);
            ((z.f_2) null)
                    .a(onClick, buttonModifier, enabled, interactionSource, null, shape, null, buttonColors, ((z.b_2) null).d, content, impl,
                    flags & 0x70000000 | (flags & 0xe | flags & 0x70 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags
                    | 0x70000 & flags | 0x380000 & flags | 0x1c00000 & flags | 0xe000000 & flags), 0);
            impl.N(false);
        }
        x1_2 restartScope = impl.Q();
        if (restartScope != null) {
            boolean restartEnabled = enabled;
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    h_2 restartComposer = (h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Restart captures enabled after the default was applied and passes changed |
                    // 1 with the original defaults. Bit 0 set in dirty rules out the skip path, so
                    // the re-run always executes the body.
                    GlassButton.GlassButton(labelRes, restartEnabled, onButtonClicked, restartComposer, changed | 1, defaults);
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
