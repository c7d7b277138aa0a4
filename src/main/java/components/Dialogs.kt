/*
 * Composable-style wrapper that builds and shows a platform AlertDialog only when current.X()
 * returns b0.h_2.a_2.a, then passes the shown dialog to current.E0. A call that finds any other
 * value shows nothing new. Before it returns, it stores on scope.d a block that calls
 * MessageDialog again with the same arguments, with the lowest bit of changed set.
 */
package components

import android.app.AlertDialog
import android.content.Context
import androidx.compose.ui.platform.a0_2
import com.zenvavio.freesite.R

object Dialogs {
    /**
     * A message in a dialog window of its own, above the whole screen, with an OK button whose label
     * id goes to onDismiss. The title, dropped when bit 1 of defaults is set, is shown above the
     * message. The window opens once, when this call site first composes; its slot keeps it across
     * recompositions.
     */
    fun MessageDialog(message: String, title: String?, onDismiss: (Int) -> Unit, composer: b0.h_2, changed: Int,
            defaults: Int) {
        val current = composer.p(-2083640390)
        // For example, defaults of 2 or 3 drop the title, and 0 or 1 keep it.
        val heading = if ((defaults and 2) != 0) null else title
        if (current.X() == b0.h_2.a_2.a) {
            // onDismiss only ever receives the OK label's resource id; cancelling with back or an
            // outside touch does not call it.
            current.E0(AlertDialog.Builder(current.o(a0_2.b_4) as Context).setTitle(heading).setMessage(message)
                    .setPositiveButton(R.string.grp_essent__pnl_mainterms__ok) { _, _ ->
                        onDismiss(R.string.grp_essent__pnl_mainterms__ok)
                    }
                    .show())
        }
        val scope = current.Q()
        if (scope != null) {
            scope.d = { nested: b0.h_2, _: Int ->
                MessageDialog(message, title, onDismiss, nested, changed or 1, defaults)
            }
        }
    }
}
