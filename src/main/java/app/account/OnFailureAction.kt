/*
 * Publishes a generic error result to the login view model when the request fails.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class OnFailureAction(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = Response(
            ResetPasswordRepository.Result.Error("Request Failed")
        )
    }
}
