/*
 * Holds marker interfaces and the abstract Builder. Each builder turns a Context, Looper,
 * ClientConfig, Options and two connection listeners into a Client.
 */
package services;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

/** A service API: its options, its client and the builder that makes the client. */
public final class ServiceApi {
    public interface Options {
    }

    public interface Client {
    }

    public abstract static class Builder<T extends Client, O extends Options> {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Options options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener);
    }
}
