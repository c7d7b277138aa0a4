/*
 * Builds the remote client for a service API whose option type is NullOptions. buildClient
 * receives the context, looper, client configuration, options and both connection listeners, and
 * first casts the options to NullOptions.
 */
package api.options;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

import remote.RemoteClient;

import services.ApiConnection;
import services.ServiceApi;

public final class ClientBuilder extends ServiceApi.Builder<RemoteClient, NullOptions> {

	@Override
	public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, ServiceApi.Options options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener) {
		// The cast fails with ClassCastException when any other ServiceApi.Options implementation
		// is passed.
		NullOptions nullOptions = (NullOptions) options;
		throw null;
	}
}
