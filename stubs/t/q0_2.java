// Stands in for Compose's RowScope, given to a button's content.
package t;

public final class q0_2 {
}
