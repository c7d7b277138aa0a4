package app.account

/**
 * Publishes an error result with the fixed message "Request Failed".
 */
class OnFailureAction(private val viewModel: ForgotViewModel) {
    suspend operator fun invoke() {
        viewModel.stateFlow.value = ForgotResponseState(
            result = ResetPasswordRepository.Result.Error("Request Failed")
        )
    }
}
