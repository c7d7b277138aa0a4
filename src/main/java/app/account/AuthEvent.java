/*
 * Event values: one stateless singleton and two immutable carriers of an email string. For each
 * carrier, equals, hashCode and toString depend only on the email. A Typing never equals a
 * ResetRequest, even with the same email, because each equals checks its own final class.
 */
package app.account;

import java.util.Objects;

public interface AuthEvent {

    final class Idle implements AuthEvent {
        /**
         * Idle has no fields and does not override equals, so equality is identity; compare
         * against INSTANCE rather than creating new ones.
         */
        public static final Idle INSTANCE = new Idle();
    }

    final class Typing implements AuthEvent {
        public final String email;

        public Typing(String email) {
            this.email = email;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Typing)) return false;

            Typing other = (Typing) obj;
            if (!Objects.equals(email, other.email)) return false;
            return true;
        }

        public int hashCode() {
            // A null email makes hashCode throw NullPointerException, although equals treats two
            // null emails as equal.
            return email.hashCode();
        }

        public String toString() {
            return "Typing(email=" + email + ")";
        }
    }

    final class ResetRequest implements AuthEvent {
        public final String email;

        public ResetRequest(String email) {
            this.email = email;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ResetRequest)) return false;

            ResetRequest other = (ResetRequest) obj;
            if (!Objects.equals(email, other.email)) return false;
            return true;
        }

        public int hashCode() {
            // As in Typing, a null email throws here while equals accepts it.
            return email.hashCode();
        }

        public String toString() {
            return "ResetRequest(email=" + email + ")";
        }
    }
}
