/*
 * Waits the given time, then opens the login screen and finishes the splash activity.
 */
package app.account

import android.content.Intent
import com.zenvavio.freesite.LoginActivity
import com.zenvavio.freesite.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class GoToLoginAction(
    private val delayMillis: Long,
    private val activity: SplashActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delay is cancellable, so if the scope is cancelled during the wait, no navigation
        // happens.
        delay(delayMillis)

        // Create an Intent to start LoginActivity
        val loginIntent = Intent(activity, LoginActivity::class.java)
        // The splash is finished after starting login, so Back does not return to it.
        activity.startActivity(loginIntent)
        // Close the current SplashActivity
        activity.finish()
    }
}
