// Stands in for Compose's effects: LaunchedEffect (d), SideEffect (g) and DisposableEffect (b).
package b0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object t0_2 {
    /** Launches block in the composition's scope, again only when a key changes. */
    @JvmStatic
    fun d(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: h_2) {
        val c = composer as i_2
        val changed = c.B(key1) or c.B(key2)
        val job = c.X()
        if (changed || job !is Job) {
            (job as? Job)?.cancel()
            c.E0(c.scope.launch(block = block))
        }
    }

    @JvmStatic
    fun g(effect: () -> Any?, composer: h_2) {
        // Runs at once during composition, where Compose runs a SideEffect only after the
        // composition is applied.
        effect()
    }

    /** Runs effect when key is new to this place. */
    @JvmStatic
    fun b(key: Any?, effect: () -> Any?, composer: h_2) {
        if (composer.B(key)) effect()
    }
}
