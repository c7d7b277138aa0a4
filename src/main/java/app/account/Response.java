/*
 * Immutable wrapper for one ResetPasswordRepository result; equality, hash and text form come from
 * that result alone.
 */
package app.account;

import java.util.Objects;

public final class Response {
    public final ResetPasswordRepository.Result result;

    public Response(ResetPasswordRepository.Result result) {
        this.result = result;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Response)) return false;

        Response other = (Response) obj;
        if (!Objects.equals(result, other.result)) return false;
        return true;
    }

    public int hashCode() {
        // A null result makes hashCode throw NullPointerException, while equals treats two null
        // results as equal.
        return result.hashCode();
    }

    public String toString() {
        return "Response(result=" + result + ")";
    }
}
