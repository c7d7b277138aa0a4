// Stands in for Material's TextFieldDefaults.
package z;

public final class r0_2 {
    public static final r0_2 a = new r0_2();
}
