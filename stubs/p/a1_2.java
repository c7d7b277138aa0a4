// Stands in for Compose's TwoWayConverter.
package p;

public final class a1_2 {
}
