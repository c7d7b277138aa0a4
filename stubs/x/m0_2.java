// Stands in for Compose's KeyboardActionScope.
package x;

public final class m0_2 {
}
