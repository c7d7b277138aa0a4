// Stands in for Compose's ColorSpaces: c is sRGB.
package s0;

public final class d {
    public static final d c = new d();
}
