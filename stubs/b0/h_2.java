// Stands in for Compose's Composer: the calls composable code makes on it.
package b0;

public interface h_2 {
    i_2 p(int key);

    void e(int key);

    void w();

    boolean s();

    void d();

    Object o(z2_2 local);

    boolean B(Object value);

    Object f();

    void q(Object value);

    /** Composer.Companion: a is the Empty marker of a slot nothing was remembered in. */
    final class a_2 {
        public static final a a = new a();

        public static final class a {
        }
    }
}
