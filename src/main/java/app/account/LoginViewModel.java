/*
 * Handles the reply to a password reset request. The view model keeps a state flow seeded with
 * m6_2.R and a ResetPasswordRepository built with this object, which is also the OkHttp Callback.
 * onResponse turns a reply into a Success or Error result and launches OnResponseAction with it.
 * onFailure launches OnFailureAction, so every outcome continues in a coroutine rather than on the
 * calling thread.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.m6_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginViewModel extends ViewModel implements Callback {
    public final ResetPasswordRepository authenticator;
    public final MutableStateFlow<Object> stateFlow;

    public LoginViewModel() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        m6_2 idle = m6_2.R;
        stateFlow = StateFlowKt.MutableStateFlow(idle);
        authenticator = new ResetPasswordRepository(this);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            ResetPasswordRepository.Result result;
            // E.g. a 204 reply takes the parse branch, and its empty body then fails JSON parsing,
            // ending as "Unknown error".
            int code = response.code();
            // Only 2xx bodies are parsed. Any other status becomes "Authentication failed" and the
            // response is closed without reading the body.
            if (200 <= code && code < 300) {
                ResponseBody body = response.body();
                BufferedSource source = body.source();
                String json;
                try {
                    // No content type, a content type without a charset parameter, or a name
                    // Charset.forName rejects all give UTF-8; e.g. "charset=ISO-8859-1" decodes as
                    // Latin-1.
                    MediaType headers = body.contentType();
                    Charset charset = null;
                    if (headers != null) {
                        charset = Charsets.UTF_8;
                        String possibleCharset = headers.parameter("charset");
                        if (possibleCharset != null) {
                            try {
                                charset = Charset.forName(possibleCharset);
                            } catch (IllegalArgumentException e) {
                                // keep the default charset
                            }
                        }
                    }
                    if (charset == null)
                        charset = Charsets.UTF_8;

                    // readBomAsCharset consumes a leading byte order mark and decodes with the
                    // charset it names instead; without a BOM the resolved charset is used.
                    String content = source.readString(Util.readBomAsCharset(source, charset));
                    json = content;
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(source, throwable);
                    }
                }
                // Only the successful path reaches this close, since the catch rethrows, so the
                // source is never closed twice.
                CloseableKt.closeFinally(source, null);
                // Expects {"result":"ok","data":[msg]} or {"result":"failed","reason":[msg]}, and
                // only element 0 is used. Any other result value, another body or a missing key maps
                // to "Unknown error".
                JSONObject value = new JSONObject(json);
                String status = value.getString("result");
                if (Objects.equals(status, "ok")) {
                    JSONArray jsonArray = value.getJSONArray("data");
                    // An empty data array makes getString(0) throw JSONException, which the catch
                    // below turns into "Unknown error".
                    String message = jsonArray.getString(0);
                    result = new ResetPasswordRepository.Result.Success(message);
                } else {
                    if (Objects.equals(status, "failed")) {
                        JSONArray jsonArray = value.getJSONArray("reason");
                        // The same applies to an empty reason array.
                        String message = jsonArray.getString(0);
                        result = new ResetPasswordRepository.Result.Error(message);
                    } else {
                        result = new ResetPasswordRepository.Result.Error("Unknown error");
                    }
                }
            } else {
                response.close();
                result = new ResetPasswordRepository.Result.Error("Authentication failed");
            }
            // Exactly one action is launched per response, after result is fixed; it receives this
            // view model and the result.
            BuildersKt.launch(m6_2.L(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnResponseAction(this, result, null));
        } catch (JSONException e) {
            // Reached when the body is not a JSON object, the result key is missing, or the data
            // or reason array is missing or empty.
            BuildersKt.launch(m6_2.L(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnResponseAction(this, new ResetPasswordRepository.Result.Error("Unknown error"), null));
        } catch (Throwable throwable) {
            // IO exceptions propagate to OkHttp unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException is not passed on; OnFailureAction receives only this view model, so
        // every network failure reaches it the same way.
        BuildersKt.launch(m6_2.L(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnFailureAction(this, null));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
