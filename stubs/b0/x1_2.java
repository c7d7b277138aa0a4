// Stands in for Compose's RecomposeScope: d is the block that would rerun the group.
package b0;

import kotlin.jvm.functions.Function2;

public final class x1_2 {
    public Function2<h_2, Integer, Object> d;
}
