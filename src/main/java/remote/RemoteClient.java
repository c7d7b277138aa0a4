package remote;

import services.ServiceApi;

/** The client of a remote service. */
public interface RemoteClient extends ServiceApi.Client {
}
