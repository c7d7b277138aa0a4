// Stands in for Compose's TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package y1;

public final class h_2 {
    public final int value;

    public h_2(int value) {
        this.value = value;
    }
}
