// Stands in for Compose's Canvas.
package r0;

public interface n_2 {
}
