package graphics;

/** A vector image kept in the drawable cache. */
public final class VectorImage {
}
