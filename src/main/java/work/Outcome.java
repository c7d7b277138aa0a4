package work;

/** The value a finished task hands to its listener. */
public final class Outcome {
}
