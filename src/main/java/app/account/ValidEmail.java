/*
 * Immutable holder of one email string whose equality, hash and text form use only that string.
 */
package app.account;

import java.util.Objects;

public final class ValidEmail {
    public final String email;

    public ValidEmail(String email) {
        this.email = email;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValidEmail)) return false;

        ValidEmail other = (ValidEmail) obj;
        if (!Objects.equals(email, other.email)) return false;
        return true;
    }

    public int hashCode() {
        // A null email throws NullPointerException here, although equals treats two null emails as
        // equal.
        return email.hashCode();
    }

    public String toString() {
        return "ValidEmail(email=" + email + ")";
    }
}
