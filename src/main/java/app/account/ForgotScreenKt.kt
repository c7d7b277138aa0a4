/*
 * Builds the forgot-password screen from four composable functions that call each other in a
 * chain. ForgotScreen reads the view model's state flow into a remembered holder and passes it to
 * ForgotContent. ForgotContent stacks, in order, the login backdrop, the email form, a title
 * column and, when Common.isLargeScreen returns false, a back button. EmailForm keeps its own
 * email text, sends AuthEvent.Typing on each edit and AuthEvent.ResetRequest from the send button,
 * and reads the shared uiState to enable that button, show a success message or open ErrorMessage.
 * Each function ends by storing in scope.d a lambda that calls it again with the same arguments
 * and changed or 1.
 */
@file:JvmName("ForgotScreenKt")

package app.account

import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.s0_2
import b0.i1_2
import b0.k2_2
import b0.t0_2
import b0.t2_2
import b0.u2_2
import b0.y2_2
import com.zenvavio.freesite.R
import app.ui.screens.GlassButton
import app.ui.screens.WebLoginScreen
import components.Common
import components.Dialogs
import t.h0_2
import t.o0_2
import t.v0_2
import z.j1_2
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Draws a column holding one row with a single GlassButton using the back label; the button's Int
 * argument is ignored and onBacked is called.
 */
fun BackButton(onBacked: () -> Unit, composer: b0.h_2, changed: Int) {
    val current = composer.p(2099324026)
    // Only the 0xe bits describe onBacked: if they are zero, current.B(onBacked) picks 4 or 2 and
    // ORs it into changed. For example, changed 0 gives 4 when B is true and 2 when it is false.
    val dirty = if ((changed and 0xe) == 0) (if (current.B(onBacked)) 4 else 2) or changed else changed
    // With dirty 4, 4 and 0xb is 0, so the layout is built. With dirty 2 the result is 2, and
    // current.s() then decides whether current.d() runs instead.
    if ((dirty and 0xb) == 2 && current.s()) {
        current.d()
    } else {
        val columnArrangement = t.a_2.c
        val base = m0.h_2.a_2.u
        val columnModifier = androidx.activity.p_2.q0(v0_2.d(base), 0f, 0f, 0f, 16f, 7)
        current.e(-483455358)
        val columnPolicy = t.f_2.a(columnArrangement, m0.a_2.a_3.e, current)
        current.e(-1323940314)
        // The three local keys read here are read again for the row below, and each container in
        // this file reads them the same way.
        val densityLocal = s0_2.e_4
        val density = current.o(densityLocal) as z1.b_2
        val layoutDirectionLocal = s0_2.k_3
        val layoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val viewConfigurationLocal = s0_2.o_3
        val viewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val nodeFactory = h1.f_2.a_2.b_4
        val columnContent = a7.c_2.G(columnModifier)
        val applier = current.a_5
        // Every container in the file repeats this exact sequence: the applier check, r(),
        // t(nodeFactory) or n() chosen by current.L, x = false, the four b0 calls in the order
        // policy, density, layout direction, view configuration, and then h().
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        val setMeasurePolicy = h1.f_2.a_2.e_4
        s6.b_2.b0(current, columnPolicy, setMeasurePolicy)
        val setDensity = h1.f_2.a_2.d_3
        s6.b_2.b0(current, density, setDensity)
        val setLayoutDirection = h1.f_2.a_2.f
        s6.b_2.b0(current, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h1.f_2.a_2.g
        s6.b_2.b0(current, viewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, columnContent, k2_2(current), current, 2058660585, -1163856341)
        val rowArrangement = t.a_2.d_3
        val rowModifier = v0_2.e(base)
        current.e(693286680)
        val rowPolicy = o0_2.a(rowArrangement, m0.a_2.a_3.c, current)
        current.e(-1323940314)
        val rowDensity = current.o(densityLocal) as z1.b_2
        val rowLayoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val rowViewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val rowContent = a7.c_2.G(rowModifier)
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, rowPolicy, setMeasurePolicy)
        s6.b_2.b0(current, rowDensity, setDensity)
        s6.b_2.b0(current, rowLayoutDirection, setLayoutDirection)
        s6.b_2.b0(current, rowViewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, rowContent, k2_2(current), current, 2058660585, -678309503)
        // Cached click handler, rebuilt only when the callback changes
        current.e(1157296644)
        val backChanged = current.B(onBacked)
        var onClick = current.X()
        // X() returns b0.h_2.a_2.a when nothing was stored yet, so the first pass builds and
        // stores a handler even if B(onBacked) is false.
        if (backChanged || onClick == b0.h_2.a_2.a) {
            onClick = { _: Int -> onBacked() }
            current.E0(onClick)
        }
        current.N(false)
        // The cast is needed because X() returns an untyped value. The false argument is passed in
        // the same slot where EmailForm passes its enabled flag.
        @Suppress("UNCHECKED_CAST")
        GlassButton.GlassButton(R.string.grp_essent__grp_mainterms__pnl_mainterms_nav__bnt_back,
                false, onClick as (Int) -> Unit, current, 0, 2)
        androidx.activity.e_2.k(current, false, false, true, false)
        androidx.activity.e_2.k(current, false, false, false, true)
        current.N(false)
        current.N(false)
    }
    // When Q() returns null nothing is stored. Otherwise the lambda replays BackButton with the
    // same onBacked and with changed or 1; for example, changed 0 becomes 1.
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            BackButton(onBacked, nested, changed or 1)
        }
    }
}

/**
 * The parameters come in a different order than in the other functions here: the change mask
 * first, then the composer, then the message.
 */
fun ErrorMessage(changed: Int, composer: b0.h_2, message: String) {
    val current = composer.p(105413402)
    val dirty = if ((changed and 0xe) == 0) {
        (if (current.B(message)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && current.s()) {
        current.d()
    } else {
        // The holder is obtained with an empty key array and an initial value of true, so the
        // dialog is shown on the first pass.
        val visible = a7.c_2.H(arrayOf<Any>(), null, { androidx.activity.p_2.n0(true) }, current, 6) as i1_2<Any>
        // The dismiss lambda below sets this holder to false, so a later pass that gets the same
        // holder skips the dialog.
        if (visible.value as Boolean) {
            current.e(1157296644)
            val visibleChanged = current.B(visible)
            var onDismiss = current.X()
            if (visibleChanged || onDismiss == b0.h_2.a_2.a) {
                onDismiss = { _: Int -> visible.value = false }
                current.E0(onDismiss)
            }
            current.N(false)
            // Only message's 0xe bits are forwarded. For example, dirty 4 passes 4 to
            // MessageDialog, and the null argument is passed unchanged.
            @Suppress("UNCHECKED_CAST")
            Dialogs.MessageDialog(message, null, onDismiss as (Int) -> Unit, current, dirty and 0xe, 2)
        }
    }
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            ErrorMessage(changed or 1, nested, message)
        }
    }
}

/**
 * Lays out a full-size box containing the backdrop, the email form, the title column, the optional
 * back button and, while loading, the login background.
 */
fun ForgotContent(uiState: y2_2<Any>, onContentEvent: (AuthEvent) -> Unit, composer: b0.h_2, changed: Int) {
    var dirty = changed
    val current = composer.p(1932271206)
    if ((changed and 0xe) == 0) {
        dirty = (if (current.B(uiState)) 4 else 2) or changed
    }
    // uiState fills the 0xe bits with 4 or 2, and onContentEvent fills the 0x70 bits with 32 or
    // 16.
    val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (current.B(onContentEvent)) 32 else 16) else dirty
    // For example, changed 0 with both B calls false gives 2 or 16 = 18, and 18 and 0x5b = 18, so
    // current.s() is consulted. If uiState's B is true, the mask becomes 20, and 20 and 0x5b = 16,
    // so the layout is rebuilt.
    if ((dirtyAll and 0x5b) == 18 && current.s()) {
        current.d()
    } else {
        val base = m0.h_2.a_2.u
        val boxModifier = v0_2.e(v0_2.c())
        current.e(733328855)
        val boxPolicy = t.d.c(m0.a_2.a_3.a, false, current)
        current.e(-1323940314)
        val densityLocal = s0_2.e_4
        val density = current.o(densityLocal) as z1.b_2
        val layoutDirectionLocal = s0_2.k_3
        val layoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val viewConfigurationLocal = s0_2.o_3
        val viewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val nodeFactory = h1.f_2.a_2.b_4
        val boxContent = a7.c_2.G(boxModifier)
        val applier = current.a_5
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        val setMeasurePolicy = h1.f_2.a_2.e_4
        s6.b_2.b0(current, boxPolicy, setMeasurePolicy)
        val setDensity = h1.f_2.a_2.d_3
        s6.b_2.b0(current, density, setDensity)
        val setLayoutDirection = h1.f_2.a_2.f
        s6.b_2.b0(current, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h1.f_2.a_2.g
        s6.b_2.b0(current, viewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, boxContent, k2_2(current), current, 2058660585, -2137368960)
        // Children are added in this order: LoginScreen, then EmailForm, then the title column,
        // then the back button and the loading background.
        HomeScreenKt.LoginScreen(false, current, 6, 0)
        current.e(1157296644)
        val eventChanged = current.B(onContentEvent)
        var onChanged = current.X()
        val empty = b0.h_2.a_2.a
        if (eventChanged || onChanged == empty) {
            // This wrapper is rebuilt when B(onContentEvent) is true or nothing is stored yet, so
            // EmailForm receives the same lambda across passes otherwise.
            onChanged = { event: AuthEvent -> onContentEvent(event) }
            current.E0(onChanged)
        }
        current.N(false)
        // dirtyAll and 0xe hands EmailForm only uiState's bits; for example, 20 becomes 4.
        // EmailForm then computes its own bits for the wrapper.
        @Suppress("UNCHECKED_CAST")
        EmailForm(uiState, onChanged as (AuthEvent) -> Unit, current, dirtyAll and 0xe)
        val headerModifier = v0_2.e(base)
        val headerAlignment = m0.a_2.a_3.f
        current.e(-483455358)
        val headerPolicy = t.f_2.a(t.a_2.b, headerAlignment, current)
        current.e(-1323940314)
        val headerDensity = current.o(densityLocal) as z1.b_2
        val headerLayoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val headerViewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val headerContent = a7.c_2.G(headerModifier)
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, headerPolicy, setMeasurePolicy)
        s6.b_2.b0(current, headerDensity, setDensity)
        s6.b_2.b0(current, headerLayoutDirection, setLayoutDirection)
        s6.b_2.b0(current, headerViewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, headerContent, k2_2(current), current, 2058660585, -1163856341)
        HomeScreenKt.AppTitle(false, current, 6, 0)
        current.N(false)
        current.N(false)
        current.N(true)
        current.N(false)
        current.N(false)
        current.e(-1829465457)
        // The back button is composed only when Common.isLargeScreen returns false.
        if (!Common.isLargeScreen(current)) {
            current.e(1157296644)
            val backChanged = current.B(onContentEvent)
            var onBack = current.X()
            if (backChanged || onBack == empty) {
                // Unlike BackButton's own click lambda, this one takes no argument. It always
                // sends AuthEvent.Idle.INSTANCE, whatever the current state is.
                onBack = { onContentEvent(AuthEvent.Idle.INSTANCE) }
                current.E0(onBack)
            }
            current.N(false)
            @Suppress("UNCHECKED_CAST")
            BackButton(onBack as () -> Unit, current, 0)
        }
        current.N(false)
        // This check reads uiState.value at this pass; any other state class draws nothing here.
        if (uiState.value is ForgotLoadingState) {
            WebLoginScreen.LoginBackground(current, 0)
        }
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
    }
    // The lambda replays ForgotContent with the same uiState holder and callback and with changed
    // or 1.
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            ForgotContent(uiState, onContentEvent, nested, changed or 1)
        }
    }
}

/**
 * A column with the email field, the message text drawn twice and the send button. The column also
 * opens ErrorMessage when the response carries an error.
 */
fun EmailForm(uiState: y2_2<Any>, onChanged: (AuthEvent) -> Unit, composer: b0.h_2, changed: Int) {
    var dirty = changed
    val current = composer.p(444746388)
    if ((changed and 0xe) == 0) {
        dirty = (if (current.B(uiState)) 4 else 2) or changed
    }
    val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (current.B(onChanged)) 32 else 16) else dirty
    if ((dirtyAll and 0x5b) == 18 && current.s()) {
        current.d()
    } else {
        val fontSize = s6.b_2.G(18)
        val focusManager = current.o(s0_2.f_4) as p0.i_2
        // On large screens the column starts at the top with no extra space. Otherwise 108f goes
        // in the second of the four padding floats passed to q0 with 13.
        val topPadding = if (Common.isLargeScreen(current)) 0f else 108f
        // The default text joins two string resources with a blank line between them. The Success
        // branch below can replace it.
        var message = androidx.activity.p_2.J0(R.string.grp_home__pnl_web_login__dialog_email_is_required,
                current) + "\n\n" +
                androidx.activity.p_2.J0(R.string.grp_home__pnl_web_login__we_will_send, current)
        // EmailDefault supplies the holder's initial value, an empty-string state, so the field
        // starts blank.
        @Suppress("UNCHECKED_CAST")
        val email = a7.c_2.H(arrayOf<Any>(), null, EmailDefault, current, 6) as i1_2<String>
        if (uiState.value is Response) {
            val result = (uiState.value as Response).result
            // A successful request clears the field and shows the server's message instead of the hint
            if (result is ResetPasswordRepository.Result.Success) {
                email.value = ""
                message = result.message
            }
        }
        val columnAlignment = m0.a_2.a_3.f
        val base = m0.h_2.a_2.u
        val columnModifier = s6.b_2.k(v0_2.e(androidx.activity.p_2.q0(base, 0f, topPadding, 0f, 0f, 13)),
                r0.q_2.e, r0.b0_2.a)
        current.e(-483455358)
        val columnPolicy = t.f_2.a(t.a_2.b, columnAlignment, current)
        current.e(-1323940314)
        val densityLocal = s0_2.e_4
        val density = current.o(densityLocal) as z1.b_2
        val layoutDirectionLocal = s0_2.k_3
        val layoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val viewConfigurationLocal = s0_2.o_3
        val viewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val nodeFactory = h1.f_2.a_2.b_4
        val columnContent = a7.c_2.G(columnModifier)
        val applier = current.a_5
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        val setMeasurePolicy = h1.f_2.a_2.e_4
        s6.b_2.b0(current, columnPolicy, setMeasurePolicy)
        val setDensity = h1.f_2.a_2.d_3
        s6.b_2.b0(current, density, setDensity)
        val setLayoutDirection = h1.f_2.a_2.f
        s6.b_2.b0(current, layoutDirection, setLayoutDirection)
        val setViewConfiguration = h1.f_2.a_2.g
        s6.b_2.b0(current, viewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, columnContent, k2_2(current), current, 2058660585, -1163856341)
        val padding = 16f
        // The field box uses 16f on three sides and 36f in the second slot.
        val fieldBoxModifier = androidx.activity.p_2.p0(base, padding, 36f, padding, padding)
        current.e(733328855)
        val boxAlignment = m0.a_2.a_3.a
        val fieldBoxPolicy = t.d.c(boxAlignment, false, current)
        current.e(-1323940314)
        val fieldDensity = current.o(densityLocal) as z1.b_2
        val fieldLayoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val fieldViewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val fieldBoxContent = a7.c_2.G(fieldBoxModifier)
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, fieldBoxPolicy, setMeasurePolicy)
        s6.b_2.b0(current, fieldDensity, setDensity)
        s6.b_2.b0(current, fieldLayoutDirection, setLayoutDirection)
        s6.b_2.b0(current, fieldViewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, fieldBoxContent, k2_2(current), current, 2058660585, -2137368960)
        val emailValue = email.value
        current.e(511388516)
        // Both B calls run because or does not short-circuit, so each argument is checked on every
        // pass.
        val inputChanged = current.B(email) or current.B(onChanged)
        var onEmailChange = current.X()
        if (inputChanged || onEmailChange == b0.h_2.a_2.a) {
            // The holder is updated before the event is sent, so AuthEvent.Typing carries the new
            // text. For example, typing "a@b" sends Typing("a@b").
            onEmailChange = { text: String ->
                email.value = text
                onChanged(AuthEvent.Typing(email.value))
            }
            current.E0(onEmailChange)
        }
        current.N(false)
        @Suppress("UNCHECKED_CAST")
        WebLoginScreen.EmailTextField(emailValue, R.string.grp_sd__grp_texteditor__pnl_links__email_address, 6,
                onEmailChange as (String) -> Unit, current, 0, 0)
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
        current.e(733328855)
        val messageBoxPolicy = t.d.c(boxAlignment, false, current)
        current.e(-1323940314)
        val messageDensity = current.o(densityLocal) as z1.b_2
        val messageLayoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val messageViewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val messageBoxContent = a7.c_2.G(base)
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, messageBoxPolicy, setMeasurePolicy)
        s6.b_2.b0(current, messageDensity, setDensity)
        s6.b_2.b0(current, messageLayoutDirection, setLayoutDirection)
        s6.b_2.b0(current, messageViewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, messageBoxContent, k2_2(current), current, 2058660585, -2137368960)
        // The message is drawn twice: a faint offset copy underneath, then the themed text on top
        val shadowColor = r0.q_2.c
        val fontWeight = s1.o_2.z
        val one = 1f
        val shadowModifier = androidx.activity.p_2.u(h0_2(one, one), 0.15f)
        val smallPadding = 10f
        val shadowTextModifier = androidx.activity.p_2.p0(shadowModifier, padding, smallPadding, padding, padding)
        val shadowAlign = y1.h_2(3)
        j1_2.b(message, shadowTextModifier, shadowColor, fontSize, null, fontWeight, null, 0L, null, shadowAlign, 0L,
                0, false, 0, null, null, current, 200112, 0, 64976)
        // Only the top copy takes its colour from z.h_2.a_5 through g(); the shadow uses the fixed
        // r0.q_2.c. Both copies use the same 16/10/16/16 padding and y1.h_2(3) alignment, so they
        // line up apart from shadowModifier.
        val textColor = (current.o(z.h_2.a_5) as z.g_2).g()
        j1_2.b(message, androidx.activity.p_2.p0(base, padding, smallPadding, padding, padding), textColor, fontSize,
                null, fontWeight, null, 0L, null, y1.h_2(3), 0L, 0, false, 0, null, null, current, 199728, 0, 64976)
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
        // The button box gets 32f in the fourth padding slot, with mask 7.
        val buttonBoxModifier = androidx.activity.p_2.q0(base, 0f, 0f, 0f, 32f, 7)
        current.e(733328855)
        val buttonBoxPolicy = t.d.c(boxAlignment, false, current)
        current.e(-1323940314)
        val buttonDensity = current.o(densityLocal) as z1.b_2
        val buttonLayoutDirection = current.o(layoutDirectionLocal) as z1.j_2
        val buttonViewConfiguration = current.o(viewConfigurationLocal) as e2_2
        val buttonBoxContent = a7.c_2.G(buttonBoxModifier)
        if (applier !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(nodeFactory)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, buttonBoxPolicy, setMeasurePolicy)
        s6.b_2.b0(current, buttonDensity, setDensity)
        s6.b_2.b0(current, buttonLayoutDirection, setLayoutDirection)
        s6.b_2.b0(current, buttonViewConfiguration, setViewConfiguration)
        current.h()
        m0.i_2.g(0, buttonBoxContent, k2_2(current), current, 2058660585, -2137368960)
        // The second argument is true only while the state is ValidEmail.
        GlassButton.GlassButton(R.string.grp_home__pnl_web_login__bnt_send_mail,
                uiState.value is ValidEmail, { _: Int ->
                    focusManager.b(false)
                    // This reads email.value when the click happens, not emailValue from this
                    // pass. It runs after focusManager.b(false).
                    onChanged(AuthEvent.ResetRequest(email.value))
                }, current, 0, 0)
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
        // An Error result opens ErrorMessage with mask 0, so ErrorMessage derives its own bits
        // from B(message). A Success result was already handled above and shows no dialog.
        if (uiState.value is Response) {
            val result = (uiState.value as Response).result
            if (result is ResetPasswordRepository.Result.Error) {
                ErrorMessage(0, current, result.message)
            }
        }
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
    }
    // The lambda replays EmailForm with the same uiState and onChanged and with changed or 1.
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            EmailForm(uiState, onChanged, nested, changed or 1)
        }
    }
}

/**
 * Bridges the view model's stateFlow into a holder that the whole screen reads, and then delegates
 * drawing to ForgotContent.
 */
fun ForgotScreen(viewModel: LoginViewModel, onEvent: (AuthEvent) -> Unit, composer: b0.h_2, changed: Int) {
    val current = composer.p(494242950)
    val stateFlow = viewModel.stateFlow
    current.e(-1439883919)
    val context = EmptyCoroutineContext
    // initial is read once here and used only when the holder is first created. Later values reach
    // the holder through the t0_2.d call below.
    val initial = stateFlow.value
    current.e(-606625098)
    val producer = u2_2(context, stateFlow, null)
    current.e(-1703169085)
    current.e(-492369756)
    var remembered = current.X()
    // A new holder is created and stored only when X() returns the empty sentinel. Later passes
    // reuse it, so ForgotContent and EmailForm keep reading the same object.
    if (remembered == b0.h_2.a_2.a) {
        remembered = androidx.activity.p_2.n0(initial)
        current.E0(remembered)
    }
    current.N(false)
    @Suppress("UNCHECKED_CAST")
    val uiState = remembered as i1_2<Any>
    t0_2.d(stateFlow, context, t2_2(producer, uiState, null), current)
    current.N(false)
    current.N(false)
    current.N(false)
    // changed and 0x70 keeps onEvent's bits and clears the 0xe bits that belong to viewModel, so
    // ForgotContent recomputes uiState's bits itself. For example, 0x36 becomes 0x30.
    ForgotContent(uiState, onEvent, current, changed and 0x70)
    // The lambda replays ForgotScreen with the same view model and onEvent and with changed or 1.
    val scope = current.Q()
    if (scope != null) {
        scope.d = { nested: b0.h_2, _: Int ->
            ForgotScreen(viewModel, onEvent, nested, changed or 1)
        }
    }
}
