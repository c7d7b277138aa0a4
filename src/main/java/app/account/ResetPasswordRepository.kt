/*
 * Sends a password-reset form as an asynchronous HTTP POST. The outcome reaches the callback
 * passed to the constructor, not the caller of resetPassword. Result gives callers a success or
 * error message type.
 */
package app.account

import kotlinx.coroutines.delay
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

class ResetPasswordRepository @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor(val callback: Callback) {
    sealed class Result {
        data class Success(val message: String) : Result()
        data class Error (val message: String) : Result()
    }


    /**
     * Each repository instance uses its own OkHttpClient.
     */
    private val client = OkHttpClient()


    suspend fun resetPassword(
        url: String,
        form: UserCredentials
    ) {
        // The form body carries exactly two fields, the email and the language from the
        // credentials.
        val formBody: FormBody = FormBody.Builder()
            .add("email", form.email)
            .add("language", form.language)
            .build()

        val webHookUrl = url

        val request: Request = Request.Builder()
            .url(webHookUrl)
            .post(formBody)
            .build()

        // Cancellable pause: if the coroutine is cancelled here, no request is sent.
        delay(1000)

        // Enqueue returns right away, so resetPassword finishes before any response arrives. The
        // response or failure is then delivered on OkHttp's own threads through the callback.
        client.newCall(request).enqueue(callback)
    }
}
