/*
 * Options value with no fields, shared through the single INSTANCE. equals treats any two
 * NoOptions objects as equal, and hashCode hashes a fixed array, so every instance yields the same
 * hash, as equal objects must.
 */
package api.options;

import common.ObjectChecks;

import java.util.Arrays;

import services.ServiceApi;

public final class NoOptions implements ServiceApi.Options {

	public static final NoOptions INSTANCE = new NoOptions();

	@Override
	public final boolean equals(Object obj) {
		// Identity shortcut; the instanceof check below also rejects null.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NoOptions)) {
			return false;
		}

		return ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null) && ObjectChecks.equal(null, null);
	}

	@Override
	public final int hashCode() {
		// The array never changes, so this hash is a constant shared by all instances.
		return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
	}
}
