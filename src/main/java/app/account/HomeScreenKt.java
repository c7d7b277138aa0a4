/*
 * Builds a home screen, and the login screen under it, by calling layout, image, text and button
 * functions through the composer passed to each method. HomeScreen is the entry point. It puts
 * LoginScreen (a background image with an optional HomeLogo column) in a box, then adds a column
 * holding AppTitle, a two-layer tagline, two GlassButtons and LoginButtons. Every click handler
 * passes its int unchanged to the single onButtonClicked callback. Each method first works out a
 * flag from changed and defaultParam, and skips its body when that flag and composerImpl.s()
 * allow. It ends by storing, in the d field of a non-null composerImpl.Q(), a lambda that calls
 * the method again with the same arguments.
 */
package app.account;

import android.content.res.Configuration;

import androidx.compose.ui.platform.e2_2;
import androidx.compose.ui.platform.s0_2;

import b0.k2_2;
import b0.x1_2;

import com.google.android.gms.internal.measurement.m6_2;
import com.zenvavio.freesite.R;

import app.ui.screens.GlassButton;
import app.ui.screens.WebLoginScreen;

import q.b1_2;

import t.h0_2;
import t.o0_2;
import t.v0_2;

import z.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeScreenKt {
    /**
     * Draws the background_login image and, when showLogo is true, a column that contains
     * HomeLogo. If defaultParam bit 1 is set, the showLogo argument counts as not supplied and is
     * replaced by true. changed carries bits about the argument from the caller.
     */
    public static final void LoginScreen(boolean showLogo, b0.h_2 composer, int changed, int defaultParam) {
        b0.i_2 composerImpl;
        int flag;
        boolean hasFlag;

        composerImpl = composer.p(1957396272);
        hasFlag = (defaultParam & 1) != 0;
        // If defaultParam bit 1 is set, 6 is ORed into changed. Otherwise, when changed has none
        // of bits 2, 4 or 8, composerImpl.F(showLogo) chooses 4 (true) or 2 (false). If changed
        // already has any of those bits, it is kept as it is. Example: changed 0, not defaulted, F
        // false gives flag 2.
        flag = hasFlag ? (changed | 6) : ((changed & 14) == 0 ? (composerImpl.F(showLogo) ? 4 : 2) | changed : changed);

        // The body is skipped only when flag & 11 is exactly 2 and composerImpl.s() is true. Flag
        // 2 gives 2 and flag 6 gives 6 & 11 = 2, so both may skip. Flag 4 gives 0, so that body
        // always runs.
        if ((flag & 11) == 2 && composerImpl.s()) {
            composerImpl.d();
        } else {
            // This runs only on the non-skipped path. When the default bit is set, any value
            // passed in is ignored, and the resulting true is the value the re-run lambda later
            // captures.
            if (hasFlag) {
                showLogo = true;
            }

            // 40 when WebLoginScreen.isLandscape returns true, otherwise 64. It is used only as
            // the fourth float given to androidx.activity.p_2.q0 for the logo column.
            float bottomMarginDp = WebLoginScreen.isLandscape(composerImpl) ? 40f : 64f;

            composerImpl.e(733328855);
            m0.h_2.a_2 outerBoxMod = m0.h_2.a_2.u;
            // Policy for the outer box, built from m0.a_2.a_3.a and false. The three values read
            // next are written onto the node right after it is opened.
            f1.v_2 outerBoxContent = t.d.c(m0.a_2.a_3.a, false, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density1 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDir1 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig1 = (e2_2) composerImpl.o(s0_2.o_3);

            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 measureTarget1 = a7.c_2.G(outerBoxMod);
            b0.d applier1 = composerImpl.a_5;
            // This guard appears before every node in this file. Because instanceof is false for
            // null, a null applier also fails it. s6.b_2.I() is then called, and if it returns,
            // throw null raises a NullPointerException before any node is emitted.
            if (!(applier1 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();
            composerImpl.x = false;

            // Writes the policy and the three values read above onto the current node, using keys
            // from h1.f_2.a_2. The same four writes, in the same order, follow every node opened
            // in this file.
            s6.b_2.b0(composerImpl, outerBoxContent, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density1, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDir1, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig1, h1.f_2.a_2.g);
            composerImpl.h();
            // Throughout this file the last int is -2137368960 after every t.d.c policy,
            // -1163856341 after every t.f_2.a policy and -678309503 for the single o0_2.a row. A
            // new node of the same kind should follow the same pattern.
            m0.i_2.g(0, measureTarget1, new k2_2(composerImpl), composerImpl, 2058660585, -2137368960);

            int bgResId = R.drawable.background_login;
            // The fifth argument is f1.e_2.a_2.c and the flag pair is 25016 and 104. The portrait
            // branch of HomeLogo passes the same pair with f1.e_2.a_2.b instead.
            b1_2.a(
                    m6_2.a0(bgResId, composerImpl),
                    null,
                    v0_2.e(v0_2.c()),
                    null,
                    f1.e_2.a_2.c,
                    0.0f,
                    null,
                    composerImpl,
                    25016, 104
            );

            if (showLogo) {
                m0.b_2.a_2 centerAlign = m0.a_2.a_3.f;
                // Only the fourth float, bottomMarginDp, is non-zero. Mask 7 goes with that call,
                // and the base is v0_2.d applied to the plain outerBoxMod.
                m0.h_2 logoModifier = androidx.activity.p_2.q0(v0_2.d(outerBoxMod), 0.0f, 0.0f, 0.0f, bottomMarginDp, 7);

                t.a_2.j_2 vertArrangement = t.a_2.c;
                composerImpl.e(-483455358);
                f1.v_2 columnMeasurePolicy = t.f_2.a(vertArrangement, centerAlign, composerImpl);

                composerImpl.e(-1323940314);
                z1.b_2 density2 = (z1.b_2) composerImpl.o(s0_2.e_4);
                z1.j_2 layoutDir2 = (z1.j_2) composerImpl.o(s0_2.k_3);
                e2_2 viewConfig2 = (e2_2) composerImpl.o(s0_2.o_3);

                i0.a_2 columnMeasureTarget = a7.c_2.G(logoModifier);
                if (!(applier1 instanceof b0.d)) {
                    s6.b_2.I();
                    throw null;
                }
                composerImpl.r();
                if (composerImpl.L)
                    composerImpl.t(nodeFactory);
                else
                    composerImpl.n();
                composerImpl.x = false;

                s6.b_2.b0(composerImpl, columnMeasurePolicy, h1.f_2.a_2.e_4);
                s6.b_2.b0(composerImpl, density2, h1.f_2.a_2.d_3);
                s6.b_2.b0(composerImpl, layoutDir2, h1.f_2.a_2.f);
                s6.b_2.b0(composerImpl, viewConfig2, h1.f_2.a_2.g);
                composerImpl.h();
                m0.i_2.g(0, columnMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -1163856341);

                // HomeLogo receives changed 0, so its own changed != 0 test fails and
                // composerImpl.s() alone decides whether it skips.
                HomeLogo(composerImpl, 0);

                // This run of N calls sits inside the showLogo branch together with the column
                // opened there. When showLogo is false, neither the column nor these calls run.
                composerImpl.N(false);
                composerImpl.N(false);
                composerImpl.N(true);
                composerImpl.N(false);
                composerImpl.N(false);
            }

            androidx.activity.e_2.k(composerImpl, false, false, true, false);
            composerImpl.N(false);
        }

        // Q() may return null, and only a non-null result gets a lambda. The lambda is stored in
        // its d field and calls LoginScreen again with the resolved showLogo.
        x1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            // A separate copy is needed because showLogo is reassigned above, and a local class
            // may capture only effectively final locals.
            boolean finalShowLogo = showLogo;
            final class LoginScreenUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    b0.h_2 updatedComposer;
                    int updatedChanged;

                    updatedComposer = (b0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    // The int argument is read and thrown away. The original changed is used with
                    // its lowest bit set, and defaultParam is passed unchanged, so a defaulted
                    // call stays defaulted on each re-run.
                    updatedChanged = changed | 1;
                    HomeScreenKt.LoginScreen(finalShowLogo, updatedComposer, updatedChanged, defaultParam);

                    return Unit.INSTANCE;
                }

                public LoginScreenUpdate() {
                    super(2);
                }
            }

            scopeUpdate.d = new LoginScreenUpdate();
        }
    }

    /**
     * Emits a full-width column containing a box, whose modifier comes from s6.b_2.k with r0.q_2.b
     * and r0.b0_2.a. Inside that box is a row with one GlassButton, labelled by the login string
     * resource, whose click hands its int to onButtonClicked.
     */
    public static final void LoginButtons(Function1<? super Integer, Unit> onButtonClicked, b0.h_2 composer, int changed) {
        b0.i_2 composerImpl;
        int flag;

        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
        composerImpl = composer.p(-1196028031);
        // Only the bits for onButtonClicked count here. If changed has none of bits 2, 4 or 8,
        // composerImpl.B(onButtonClicked) picks 4 (true) or 2 (false). HomeScreen passes its own
        // flag & 14, so from there the value is already 2 or 4 and B is not called again.
        flag = (changed & 14) == 0 ? (composerImpl.B(onButtonClicked) ? 4 : 2) | changed : changed;

        // Flag 2 may skip when composerImpl.s() is true. Flag 4 gives 4 & 11 = 0, so the body
        // always runs.
        if ((flag & 11) == 2 && composerImpl.s()) {
            composerImpl.d();
        } else {
            m0.b_2.a_2 innerCenter = m0.a_2.a_3.f;
            m0.h_2.a_2 btnOuterMod = m0.h_2.a_2.u;
            m0.h_2 btnOuterWrap = v0_2.d(btnOuterMod);

            t.a_2.j_2 btnVertArrangement = t.a_2.c;
            composerImpl.e(-483455358);
            f1.v_2 btnColPolicy = t.f_2.a(btnVertArrangement, innerCenter, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density1 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDir1 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig1 = (e2_2) composerImpl.o(s0_2.o_3);

            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 btnColMeasureTarget = a7.c_2.G(btnOuterWrap);
            b0.d applier1 = composerImpl.a_5;
            if (!(applier1 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();
            composerImpl.x = false;

            s6.b_2.b0(composerImpl, btnColPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density1, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDir1, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig1, h1.f_2.a_2.g);
            composerImpl.h();
            m0.i_2.g(0, btnColMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -1163856341);

            // This modifier is passed to a7.c_2.G for the inner box before buttonModifier is
            // reassigned below, so the later assignment does not affect the box.
            m0.h_2 buttonModifier = s6.b_2.k(v0_2.e(btnOuterMod), r0.q_2.b, r0.b0_2.a);

            composerImpl.e(733328855);
            f1.v_2 innerBoxPolicy = t.d.c(m0.a_2.a_3.a, false, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density2 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDir2 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig2 = (e2_2) composerImpl.o(s0_2.o_3);

            i0.a_2 innerBoxMeasureTarget = a7.c_2.G(buttonModifier);
            if (!(applier1 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();
            composerImpl.x = false;

            s6.b_2.b0(composerImpl, innerBoxPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density2, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDir2, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig2, h1.f_2.a_2.g);
            composerImpl.h();
            m0.i_2.g(0, innerBoxMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -2137368960);

            // For the row, the variable now holds only v0_2.e(btnOuterMod), without the s6.b_2.k
            // part the box used.
            buttonModifier = v0_2.e(btnOuterMod);
            var btnRowArrangement = t.a_2.d_3;

            composerImpl.e(693286680);
            f1.v_2 btnRowPolicy = o0_2.a(btnRowArrangement, m0.a_2.a_3.c, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density3 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDir3 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig3 = (e2_2) composerImpl.o(s0_2.o_3);

            i0.a_2 btnRowMeasureTarget = a7.c_2.G(buttonModifier);
            if (!(applier1 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }
            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();
            composerImpl.x = false;

            s6.b_2.b0(composerImpl, btnRowPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density3, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDir3, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig3, h1.f_2.a_2.g);
            composerImpl.h();
            m0.i_2.g(0, btnRowMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -678309503);

            // Remembered click handler, recreated only when the callback changes
            composerImpl.e(1157296644);
            boolean buttonClickRequired = composerImpl.B(onButtonClicked);
            Object buttonClickHandler = composerImpl.X();

            // Besides a change reported by B, a new handler is built when X() returns exactly
            // b0.h_2.a_2.a. In every other case the object from X() is reused, and it is cast to
            // Function1 for the button.
            if (buttonClickRequired || buttonClickHandler == b0.h_2.a_2.a) {
                final class ButtonClickHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object clickedId) {
                        int id = ((Number) clickedId).intValue();
                        // The int is passed on unchanged, and the handler adds nothing that
                        // identifies the button.
                        onButtonClicked.invoke(id);
                        return Unit.INSTANCE;
                    }

                    public ButtonClickHandler() {
                        super(1);
                    }
                }

                buttonClickHandler = new ButtonClickHandler();
                composerImpl.E0(buttonClickHandler);
            }
            composerImpl.N(false);

            // The label comes from the string resource id. Both false and the final 2 are passed
            // as they are, and the handler is either the one from X() or the one just given to E0.
            GlassButton.GlassButton(
                    R.string.grp_essent__pnl_spec_app__login_button,
                    false,
                    (Function1) buttonClickHandler,
                    composerImpl,
                    0, 2
            );

            androidx.activity.e_2.k(composerImpl, false, false, true, false);
            androidx.activity.e_2.k(composerImpl, false, false, false, true);
            androidx.activity.e_2.k(composerImpl, false, false, false, false);
            composerImpl.N(true);
            composerImpl.N(false);
            composerImpl.N(false);
        }

        // Same re-run registration as in LoginScreen. onButtonClicked is captured directly
        // because, as a parameter that is never reassigned, it is effectively final.
        x1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            final class LoginButtonsUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    b0.h_2 updatedComposer;
                    int updatedChanged;

                    updatedComposer = (b0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    updatedChanged = changed | 1;
                    HomeScreenKt.LoginButtons(onButtonClicked, updatedComposer, updatedChanged);

                    return Unit.INSTANCE;
                }

                public LoginButtonsUpdate() {
                    super(2);
                }
            }

            scopeUpdate.d = new LoginButtonsUpdate();
        }
    }

    /**
     * Draws one of two logo drawables depending on WebLoginScreen.isLandscape. Its only input
     * besides the composer is changed, so its skip test uses nothing else.
     */
    public static final void HomeLogo(b0.h_2 composer, int changed) {
        b0.i_2 composerImpl;
        m0.h_2.a_2 logoBaseMod;

        composerImpl = composer.p(489868683);

        // The body runs when changed is non-zero or composerImpl.s() is false; otherwise d() is
        // called. LoginScreen passes 0, and the re-run lambda passes changed | 1, which is never
        // zero, so a re-run always executes the body.
        if (changed != 0 || !composerImpl.s()) {
            boolean landscapeMode = WebLoginScreen.isLandscape(composerImpl);

            logoBaseMod = m0.h_2.a_2.u;

            m0.h_2 logoImageMod;
            if (landscapeMode) {
                // Each branch calls e with its own key, and the single N(false) after the if/else
                // follows whichever branch ran.
                composerImpl.e(-407077355);
                int landscapeLogoRes = R.drawable.app_home_background_logo_big;

                // In landscape the logo takes three quarters of the screen height
                Configuration configuration = (Configuration) composerImpl.o(androidx.compose.ui.platform.a0_2.a_5);
                // Example: screenHeightDp 400 gives 400 * 3 / 4 = 300f. Multiplying by 3f first
                // makes the arithmetic float, so 401 gives 300.75 instead of a truncated int.
                float landscapeTargetHeightDp = configuration.screenHeightDp * 3f / 4f;

                logoImageMod = v0_2.f(logoBaseMod, landscapeTargetHeightDp);

                // The landscape call passes null as the fifth argument and the flag pair 56 and
                // 120, unlike the portrait call.
                b1_2.a(
                        m6_2.a0(landscapeLogoRes, composerImpl),
                        null,
                        logoImageMod,
                        null,
                        null,
                        0f,
                        null,
                        composerImpl,
                        56, 120
                );
            } else {
                composerImpl.e(-407077096);
                int portraitLogoRes = R.drawable.app_home_background_logo;

                // Portrait sizes the logo with v0_2.e on the base modifier, not with a height
                // taken from Configuration, and passes f1.e_2.a_2.b as the fifth argument.
                logoImageMod = v0_2.e(logoBaseMod);

                b1_2.a(
                        m6_2.a0(portraitLogoRes, composerImpl),
                        null,
                        logoImageMod,
                        null,
                        f1.e_2.a_2.b,
                        0f,
                        null,
                        composerImpl,
                        25016, 104
                );
            }

            composerImpl.N(false);
        } else {
            composerImpl.d();
        }

        x1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            final class HomeLogoUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    b0.h_2 updatedComposer;

                    updatedComposer = (b0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    HomeScreenKt.HomeLogo(updatedComposer, changed | 1);

                    return Unit.INSTANCE;
                }

                public HomeLogoUpdate() {
                    super(2);
                }
            }

            scopeUpdate.d = new HomeLogoUpdate();
        }
    }

    /**
     * Column with a logo image and, when showRenderName is true, the app name as text under it.
     * Defaulting works as in LoginScreen: defaultParam bit 1 replaces showRenderName with true.
     */
    public static final void AppTitle(boolean showRenderName, b0.h_2 composer, int changed, int defaultParam) {
        b0.i_2 composerImpl;
        int flag;
        boolean hasFlag;

        composerImpl = composer.p(-362416704);
        hasFlag = (defaultParam & 1) != 0;
        // Same bit scheme as LoginScreen. A defaulted call gives changed | 6; otherwise, when
        // changed has none of bits 2, 4 or 8, F(showRenderName) picks 4 or 2.
        flag = hasFlag ? (changed | 6) : ((changed & 14) == 0 ? (composerImpl.F(showRenderName) ? 4 : 2) | changed : changed);

        if ((flag & 11) == 2 && composerImpl.s()) {
            composerImpl.d();
        } else {
            if (hasFlag) {
                showRenderName = true;
            }

            // The title is not shown in landscape
            if (WebLoginScreen.isLandscape(composerImpl)) {
                // The return below bypasses the registration at the end of the method, so on the
                // landscape path this copy is the only one made. It captures the same resolved
                // value and defaultParam.
                x1_2 scopeUpdate = composerImpl.Q();
                if (scopeUpdate != null) {
                    boolean finalShowRenderName = showRenderName;
                    final class AppTitleEarlyUpdate extends Lambda implements Function2 {

                        @Override
                        public final Object invoke(Object composerObj, Object changedObj) {
                            b0.h_2 updatedComposer;
                            int updatedChanged;

                            updatedComposer = (b0.h_2) composerObj;
                            ((Number) changedObj).intValue();
                            updatedChanged = changed | 1;
                            HomeScreenKt.AppTitle(finalShowRenderName, updatedComposer, updatedChanged, defaultParam);

                            return Unit.INSTANCE;
                        }

                        public AppTitleEarlyUpdate() {
                            super(2);
                        }
                    }

                    scopeUpdate.d = new AppTitleEarlyUpdate();
                }
                return;
            }

            m0.b_2.a_2 horizontalAlignment = m0.a_2.a_3.f;

            m0.h_2.a_2 titleStackMod = m0.h_2.a_2.u;
            // Only the second float, 32, is non-zero, with mask 13. The unpadded titleStackMod is
            // reused on its own for the logo image below.
            m0.h_2 outerColumnMod = androidx.activity.p_2.q0(titleStackMod, 0.0f, 32f, 0.0f, 0.0f, 13);
            t.i_2 columnScopeInstance1 = v0_2.a;

            Intrinsics.checkNotNullParameter(outerColumnMod, "<this>");
            m0.h_2 alignedModifier = outerColumnMod.X(Intrinsics.areEqual(horizontalAlignment, horizontalAlignment) ? v0_2.d : (Intrinsics.areEqual(horizontalAlignment, m0.a_2.a_3.e) ? v0_2.e : v0_2.a(horizontalAlignment, false)));

            var titleColumnArrangement = t.a_2.b;

            composerImpl.e(-483455358);
            f1.v_2 titleColumnPolicy = t.f_2.a(titleColumnArrangement, horizontalAlignment, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density1 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDir1 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig1 = (e2_2) composerImpl.o(s0_2.o_3);

            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 columnMeasureTarget = a7.c_2.G(alignedModifier);

            if (!(composerImpl.a_5 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }

            composerImpl.r();

            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();

            composerImpl.x = false;

            s6.b_2.b0(composerImpl, titleColumnPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density1, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDir1, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig1, h1.f_2.a_2.g);

            composerImpl.h();
            m0.i_2.g(0, columnMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -1163856341);

            int logoRes = R.drawable.freesite_logo_in_apps;

            String appNameString1 = androidx.activity.p_2.J0(R.string.app_name, composerImpl);
            // Built from titleStackMod, not outerColumnMod, and given the value 100 through
            // v0_2.f.
            m0.h_2 logoImageMod1 = v0_2.f(titleStackMod, 100);

            // appNameString1 is passed as the second argument, where LoginScreen's background
            // image passes null. The flag pair is 392 and 120.
            b1_2.a(
                    m6_2.a0(logoRes, composerImpl),
                    appNameString1,
                    logoImageMod1,
                    null,
                    null,
                    0f,
                    null,
                    composerImpl,
                    392, 120
            );

            if (showRenderName) {
                String appNameString2 = androidx.activity.p_2.J0(R.string.app_name, composerImpl);
                long textColor = r0.q_2.e;
                // s6.b_2.G receives 18 here. HomeScreen passes 20 or 22 to the same function for
                // the tagline.
                long fontSize = s6.b_2.G(18);
                s1.o_2 fontWeight = s1.o_2.z;

                j1_2.b(
                        appNameString2,
                        null,
                        textColor,
                        fontSize,
                        null,
                        fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl,
                        200064, 0, 65490
                );
            }

            androidx.activity.e_2.k(composerImpl, false, false, true, false);
            composerImpl.N(false);
        }

        x1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            boolean finalShowRenderName = showRenderName;
            final class AppTitleUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    b0.h_2 updatedComposer;
                    int updatedChanged;

                    updatedComposer = (b0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    updatedChanged = changed | 1;

                    HomeScreenKt.AppTitle(finalShowRenderName, updatedComposer, updatedChanged, defaultParam);
                    return Unit.INSTANCE;
                }

                public AppTitleUpdate() {
                    super(2);
                }
            }
            scopeUpdate.d = new AppTitleUpdate();
        }
    }

    /**
     * Top-level screen. A box holds LoginScreen, followed by a column whose arrangement depends on
     * screen height. The column contains AppTitle, a box with the doubled tagline, two
     * GlassButtons and LoginButtons, all sharing one onButtonClicked.
     */
    public static final void HomeScreen(
            Function1<? super Integer, Unit> onButtonClicked,
            b0.h_2 composer,
            int changed
    ) {
        b0.i_2 composerImpl;
        int flag;

        Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");

        composerImpl = composer.p(522443444);
        flag = (changed & 14) == 0 ? (composerImpl.B(onButtonClicked) ? 4 : 2) | changed : changed;

        if ((flag & 11) == 2 && composerImpl.s()) {
            composerImpl.d();
        } else {
            b0.s0_2 configuration = androidx.compose.ui.platform.a0_2.a_5;
            // The language of the configuration's locale is printed to System.out every time this
            // body is not skipped, not only once.
            String languageLog = "LocalConfiguration.current.locale.language: " + ((Configuration) composerImpl.o(configuration)).locale.getLanguage();
            System.out.println((Object) languageLog);

            // screenHeightDp is divided by 40f: 800 gives 20f and 640 gives 16f. This value goes
            // only into new t.a_2.g_2, which is the arrangement passed to the column policy below.
            float languageCompensation = ((Configuration) composerImpl.o(configuration)).screenHeightDp / 40f;
            String appTagline = androidx.activity.p_2.J0(R.string.grp_freesite__pnl_homesite__app_tagline, composerImpl);

            // Thai text gets a slightly smaller tagline font
            u1.d currentLocale = (u1.d) u1.f_2.a.b().get(0);
            Intrinsics.checkNotNullParameter(currentLocale, "platformLocale");
            // Only the first entry of the list from u1.f_2.a.b() is read. The match with "th" is
            // an exact string comparison, so any other value gets 22.
            long tagFontSize = s6.b_2.G(Intrinsics.areEqual(currentLocale.b(), "th") ? 20 : 22);

            composerImpl.e(733328855);
            m0.h_2.a_2 screenMod = m0.h_2.a_2.u;
            m0.b_2 screenAlignment = m0.a_2.a_3.a;

            f1.v_2 screenBoxContent = t.d.c(screenAlignment, false, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDirection = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig = (e2_2) composerImpl.o(s0_2.o_3);

            h1.v_2.a nodeFactory = h1.f_2.a_2.b_4;
            i0.a_2 screenBoxMeasureTarget = a7.c_2.G(screenMod);
            b0.d applier1 = composerImpl.a_5;
            if (!(applier1 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }

            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();

            composerImpl.x = false;

            s6.b_2.b0(composerImpl, screenBoxContent, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDirection, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig, h1.f_2.a_2.g);

            composerImpl.h();
            m0.i_2.g(0, screenBoxMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -2137368960);

            // LoginScreen is emitted before the column is opened, so it comes first among the
            // box's children.
            LoginScreen(false, composerImpl, 0, 1);

            m0.b_2.a_2 horizontalAlignment = m0.a_2.a_3.f;
            t.a_2.c_2 emptyVerticalArrangement = t.a_2.a;
            t.a_2.g_2 emptyVerticalArrangement2 = new t.a_2.g_2(languageCompensation);

            composerImpl.e(-483455358);
            f1.v_2 emptyVerticalColumnPolicy = t.f_2.a(emptyVerticalArrangement2, horizontalAlignment, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 compDensity1 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 compLayoutDirection1 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 compViewConfig1 = (e2_2) composerImpl.o(s0_2.o_3);

            i0.a_2 emptyVerticalColumnMeasureTarget = a7.c_2.G(screenMod);
            b0.d applier2 = composerImpl.a_5;
            if (!(applier2 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }

            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();

            composerImpl.x = false;

            s6.b_2.b0(composerImpl, emptyVerticalColumnPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, compDensity1, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, compLayoutDirection1, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, compViewConfig1, h1.f_2.a_2.g);

            composerImpl.h();
            m0.i_2.g(0, emptyVerticalColumnMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -1163856341);

            AppTitle(false, composerImpl, 0, 1);

            composerImpl.e(733328855);
            // Inner box for the two tagline texts. It is closed by the k call and N(false) after
            // the second text, before either button handler is built.
            f1.v_2 innerCenterBoxPolicy = t.d.c(screenAlignment, false, composerImpl);

            composerImpl.e(-1323940314);
            z1.b_2 density2 = (z1.b_2) composerImpl.o(s0_2.e_4);
            z1.j_2 layoutDirection2 = (z1.j_2) composerImpl.o(s0_2.k_3);
            e2_2 viewConfig2 = (e2_2) composerImpl.o(s0_2.o_3);

            i0.a_2 innerCenterBoxMeasureTarget = a7.c_2.G(screenMod);

            b0.d applier3 = composerImpl.a_5;
            if (!(applier3 instanceof b0.d)) {
                s6.b_2.I();
                throw null;
            }

            composerImpl.r();
            if (composerImpl.L)
                composerImpl.t(nodeFactory);
            else
                composerImpl.n();

            composerImpl.x = false;

            s6.b_2.b0(composerImpl, innerCenterBoxPolicy, h1.f_2.a_2.e_4);
            s6.b_2.b0(composerImpl, density2, h1.f_2.a_2.d_3);
            s6.b_2.b0(composerImpl, layoutDirection2, h1.f_2.a_2.f);
            s6.b_2.b0(composerImpl, viewConfig2, h1.f_2.a_2.g);
            composerImpl.h();

            m0.i_2.g(0, innerCenterBoxMeasureTarget, new k2_2(composerImpl), composerImpl, 2058660585, -2137368960);

            long spanishTaglineColor = r0.q_2.c;
            long detectedTintColor = r0.q_2.e;
            s1.o_2 fontWeight = s1.o_2.z;

            float shadowOffset = 2f;

            // The tagline is drawn twice: an offset, translucent copy beneath the main text
            m0.h_2 taglineModifier1 = v0_2.e(androidx.activity.p_2.q0(androidx.activity.p_2.u(new h0_2(shadowOffset, shadowOffset), 0.3f), 24f, 0f, 24f, 10f, 2));
            j1_2.b(appTagline, taglineModifier1, spanishTaglineColor, tagFontSize, null, fontWeight, null, 0L, null, new y1.h_2(3), 0L, 0, false, 0, null, null, composerImpl, 197040, 0, 64976);

            // Both texts use the same padding floats 24, 0, 24, 10 with mask 2, the same font
            // size, weight and y1.h_2(3). The copies differ only in the h0_2(2, 2) and 0.3f layer
            // and in their colors r0.q_2.c and r0.q_2.e.
            m0.h_2 taglineModifier2 = v0_2.e(androidx.activity.p_2.q0(screenMod, 24f, 0f, 24f, 10f, 2));
            j1_2.b(appTagline, taglineModifier2, detectedTintColor, tagFontSize, null, fontWeight, null, 0L, null, new y1.h_2(3), 0L, 0, false, 0, null, null, composerImpl, 197040, 0, 64976);

            androidx.activity.e_2.k(composerImpl, false, false, true, false);
            composerImpl.N(false);

            composerImpl.e(1157296644);
            boolean startClickChanged = composerImpl.B(onButtonClicked);
            Object startClick = composerImpl.X();

            if (startClickChanged || startClick == b0.h_2.a_2.a) {
                // The start, demo and LoginButtons handlers all have the same body. Clicks reach
                // onButtonClicked told apart only by the int each GlassButton hands over.
                final class StartFreesiteClickHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object clickedId) {
                        int id = ((Number) clickedId).intValue();
                        onButtonClicked.invoke(id);
                        return Unit.INSTANCE;
                    }

                    public StartFreesiteClickHandler() {
                        super(1);
                    }
                }

                startClick = new StartFreesiteClickHandler();
                composerImpl.E0(startClick);
            }

            composerImpl.N(false);

            GlassButton.GlassButton(
                    R.string.grp_freesite__pnl_custom_domain__bnt_start_freesite,
                    false,
                    (Function1) startClick,
                    composerImpl,
                    0, 2
            );

            composerImpl.e(1157296644);
            boolean demoClickChanged = composerImpl.B(onButtonClicked);
            Object demoClick = composerImpl.X();

            // The demo handler gets its own e(1157296644), X() and E0 sequence, separate from
            // startClick's, even though both wrap the same callback.
            if (demoClickChanged || demoClick == b0.h_2.a_2.a) {
                final class TryDemoClickHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object clickedId) {
                        int id = ((Number) clickedId).intValue();
                        onButtonClicked.invoke(id);
                        return Unit.INSTANCE;
                    }

                    public TryDemoClickHandler() {
                        super(1);
                    }
                }

                demoClick = new TryDemoClickHandler();
                composerImpl.E0(demoClick);
            }

            composerImpl.N(false);
            GlassButton.GlassButton(
                    R.string.grp_home__pnl_home_page__bnt_try_demo,
                    false,
                    (Function1) demoClick,
                    composerImpl,
                    0, 2
            );

            androidx.activity.e_2.k(composerImpl, false, false, true, false);
            composerImpl.N(false);

            // Passes flag & 14, the onButtonClicked bits worked out above. With flag 4
            // LoginButtons gets 4, with flag 2 it gets 2, and in both cases it uses that value
            // without calling B.
            LoginButtons(onButtonClicked, composerImpl, flag & 14);

            composerImpl.N(false);
            composerImpl.N(false);
            composerImpl.N(true);
            composerImpl.N(false);
            composerImpl.N(false);
        }

        x1_2 scopeUpdate = composerImpl.Q();
        if (scopeUpdate != null) {
            final class HomeScreenUpdate extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    b0.h_2 updatedComposer;
                    int updatedChanged;

                    updatedComposer = (b0.h_2) composerObj;
                    ((Number) changedObj).intValue();
                    // As in the other methods, the re-run uses the original changed with its
                    // lowest bit set, not the locally computed flag.
                    updatedChanged = changed | 1;

                    HomeScreenKt.HomeScreen(onButtonClicked, updatedComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public HomeScreenUpdate() {
                    super(2);
                }
            }
            scopeUpdate.d = new HomeScreenUpdate();
        }
    }
}
