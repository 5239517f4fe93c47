package app;

/** The source of random values that a RandomSource is given. Declares no members: {@link RandomSource} calls none. */
public interface RandomEngine {
}
