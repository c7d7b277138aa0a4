package app.account

/**
 * Forwards the repository result unchanged as a response state.
 */
class OnResponseAction(
    private val viewModel: ForgotViewModel,
    private val response: ResetPasswordRepository.Result) {
    suspend operator fun invoke() {
        viewModel.stateFlow.value = ForgotResponseState(
            result = response
        )
    }
}
