package app.account

import java.util.regex.Pattern

/*********************************************************
 * EmailValidationAction
 *********************************************************/
class EmailValidationAction(
    private val email: String,
    private val viewModel: ForgotViewModel
) {
    suspend operator fun invoke() {
        // Emails of five characters or fewer are rejected without running the regex.
        if (email.length <= 5) {
            viewModel.stateFlow.value = InvalidEmail
        } else {
            val pattern = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$",
                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(email)

            if (matcher.matches()) {
                viewModel.stateFlow.value = ValidEmail(email)
            } else {
                viewModel.stateFlow.value = InvalidEmail
            }
        }
    }
}
