/*
 * Marks the view model as loading, then starts the password reset request.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResetPasswordAction(
    private val viewModel: LoginViewModel,
    private val webHookUrl: String,
    private val userCredentials: UserCredentials,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading state is set before the request, so the UI shows it while the reset request
        // runs.
        viewModel.stateFlow.value = ForgotLoadingState
        viewModel.authenticator.resetPassword(webHookUrl, userCredentials)
    }
}
