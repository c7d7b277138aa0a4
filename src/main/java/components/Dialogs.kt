package components

import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.s0_2
import app.ui.screens.GlassButton
import b0.k2_2
import com.zenvavio.freesite.R
import t.v0_2
import z.j1_2

object Dialogs {
    /**
     * A message on a dimmed panel with an OK glass button, whose label id goes to onDismiss. The
     * title, dropped when bit 1 of defaults is set, is shown above the message.
     */
    fun MessageDialog(message: String, title: String?, onDismiss: (Int) -> Unit, composer: b0.h_2, changed: Int,
            defaults: Int) {
        val current = composer.p(-2083640390)
        val heading = if ((defaults and 2) != 0) null else title
        val base = m0.h_2.a_2.u
        val panelModifier = androidx.activity.p_2.p0(s6.b_2.k(v0_2.e(base),
                y4.a_2.d(0f, 0f, 0f, 0.78f, s0.d.c), r0.b0_2.a), 16f, 16f, 16f, 16f)
        current.e(-483455358)
        val policy = t.f_2.a(t.a_2.b, m0.a_2.a_3.f, current)
        current.e(-1323940314)
        val density = current.o(s0_2.e_4) as z1.b_2
        val layoutDirection = current.o(s0_2.k_3) as z1.j_2
        val viewConfiguration = current.o(s0_2.o_3) as e2_2
        val panelContent = a7.c_2.G(panelModifier)
        if (current.a_5 !is b0.d) {
            s6.b_2.I()
        }
        current.r()
        if (current.L) {
            current.t(h1.f_2.a_2.b_4)
        } else {
            current.n()
        }
        current.x = false
        s6.b_2.b0(current, policy, h1.f_2.a_2.e_4)
        s6.b_2.b0(current, density, h1.f_2.a_2.d_3)
        s6.b_2.b0(current, layoutDirection, h1.f_2.a_2.f)
        s6.b_2.b0(current, viewConfiguration, h1.f_2.a_2.g)
        current.h()
        m0.i_2.g(0, panelContent, k2_2(current), current, 2058660585, -1163856341)
        for (text in listOfNotNull(heading, message)) {
            j1_2.b(text, androidx.activity.p_2.p0(base, 16f, 10f, 16f, 10f), r0.q_2.e, s6.b_2.G(18), null, s1.o_2.z,
                    null, 0L, null, y1.h_2(3), 0L, 0, false, 0, null, null, current, 0, 0, 64976)
        }
        GlassButton.GlassButton(R.string.grp_essent__pnl_mainterms__ok, false,
                e9.l_2<Int, t8.l_2?> { onDismiss(it); null }, current, 0, 2)
        androidx.activity.e_2.k(current, false, false, true, false)
        current.N(false)
        val scope = current.Q()
        if (scope != null) {
            scope.d = { nested: b0.h_2, _: Int ->
                MessageDialog(message, title, onDismiss, nested, changed or 1, defaults)
            }
        }
    }
}
