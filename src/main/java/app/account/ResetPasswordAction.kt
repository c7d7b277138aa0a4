package app.account

class ResetPasswordAction(
    private val viewModel: ForgotViewModel,
    private val webHookUrl: String,
    private val userCredentials: UserCredentials
) {
    suspend operator fun invoke() {
        // Loading is shown first. The result arrives later through the repository callback.
        viewModel.stateFlow.value = ForgotLoadingState
        viewModel.authenticator.resetPassword(webHookUrl, userCredentials)
    }
}
