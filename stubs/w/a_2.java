// Stands in for Compose's CornerBasedShape.
package w;

public final class a_2 {
}
