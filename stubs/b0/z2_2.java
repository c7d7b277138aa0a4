// Stands in for Compose's CompositionLocal: its value is the one the composition provides (a.a_2).
package b0;

public class z2_2 {
}
