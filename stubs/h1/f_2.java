// Stands in for Compose's ComposeUiNode: j is its companion, a_2 holds the node constructor and the node setters.
package h1;

public final class f_2 {
    public static final a_2 j = new a_2();

    public static final class a_2 {
        /**
         * These setters are empty marker classes here, where Compose's are functions that update
         * the node.
         */
        public static final v_2.a b_4 = new v_2.a();
        public static final a d_3 = new a();
        public static final c e_4 = new c();
        public static final b f = new b();
        public static final e g = new e();

        /** Sets the density. */
        public static final class a {
        }

        /** Sets the layout direction. */
        public static final class b {
        }

        /** Sets the measure policy. */
        public static final class c {
        }

        /** Sets the view configuration. */
        public static final class e {
        }
    }
}
