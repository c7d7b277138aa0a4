// Stands in for Compose's Applier: nodes here are Android views, added by the composer itself.
package b0;

public final class d {
}
