/*
 * Stateless Options type that the remote client builder declares as its option type.
 */
package api.options;

import services.ServiceApi;

public final class NullOptions implements ServiceApi.Options {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
