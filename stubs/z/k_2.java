// Stands in for Material's ButtonColors.
package z;

public final class k_2 {
    final long background;
    final long content;
    final long disabledBackground;
    final long disabledContent;

    public k_2(long background, long content, long disabledBackground, long disabledContent) {
        this.background = background;
        this.content = content;
        this.disabledBackground = disabledBackground;
        this.disabledContent = disabledContent;
    }
}
