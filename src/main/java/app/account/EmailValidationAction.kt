/*
 * Checks an email string and publishes either ValidEmail or InvalidEmail to the login view model's
 * state flow.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern
import kotlin.coroutines.Continuation

/*********************************************************
 * EmailValidationAction
 *********************************************************/
class EmailValidationAction(
    private val email: String,
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (email.length <= 5) {
            viewModel.stateFlow.value = InvalidEmail
        } else {
            val pattern = Pattern.compile(
                "^[\\w\\.+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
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
