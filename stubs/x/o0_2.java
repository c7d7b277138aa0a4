// Stands in for Compose's KeyboardOptions: a is the keyboard type (3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password).
package x;

public final class o0_2 {
    public final int a;

    public o0_2(int keyboardType, int defaults) {
        this.a = keyboardType;
    }
}
