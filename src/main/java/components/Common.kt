/*
 * Screen-size check that reads the current Configuration through the given composer.
 */
package components

import android.content.res.Configuration

object Common {
    /** A tablet-sized screen: 600 dp or more on its smallest side, whatever the orientation. */
    fun isLargeScreen(composer: b0.h_2): Boolean {
        composer.e(-1270425530)
        // For example, a phone at 411 dp gives false and a tablet at 800 dp gives true.
        val large = (composer.o(androidx.compose.ui.platform.a0_2.a_5) as Configuration).smallestScreenWidthDp >= 600
        composer.w()
        return large
    }
}
