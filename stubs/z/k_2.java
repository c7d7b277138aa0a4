// Stands in for Material's ButtonColors (the background colours are used; content colours don't reach AndroidViews).
package z;

public final class k_2 {
    final long background;
    final long disabledBackground;

    public k_2(long background, long content, long disabledBackground, long disabledContent) {
        this.background = background;
        this.disabledBackground = disabledBackground;
    }
}
