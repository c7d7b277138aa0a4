// Stands in for Compose's ColumnScopeInstance.
package t;

public final class i_2 {
}
