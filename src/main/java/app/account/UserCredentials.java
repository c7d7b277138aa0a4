/*
 * Immutable pair of an email and a language string, equal when both fields are equal.
 */
package app.account;

import java.util.Objects;

public final class UserCredentials {
    public final String email;
    public final String language;

    public UserCredentials(String email, String language) {
        this.email = email;
        this.language = language;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserCredentials)) return false;

        UserCredentials other = (UserCredentials) obj;
        if (!Objects.equals(email, other.email)) return false;
        if (!Objects.equals(language, other.language)) return false;
        return true;
    }

    public int hashCode() {
        // Language hash plus 31 times email hash, e.g. both hashes 1 gives 32; a null field throws
        // NullPointerException.
        return language.hashCode() + email.hashCode() * 31;
    }

    public String toString() {
        return "UserCredentials(email=" + email + ", language=" + language + ")";
    }
}
