/*
 * Wraps the repository result it was given in a Response and publishes it to the login view model.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OnResponseAction(
    private val viewModel: LoginViewModel,
    private val response: ResetPasswordRepository.Result,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = Response(
            response
        )
    }
}
