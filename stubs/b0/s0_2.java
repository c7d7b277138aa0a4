// Stands in for Compose's ProvidableCompositionLocal.
package b0;

public final class s0_2 extends z2_2 {
}
