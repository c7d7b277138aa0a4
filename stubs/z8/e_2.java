// Stands in for kotlin.coroutines.jvm.internal.DebugMetadata under its R8 name.
package z8;

public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
