package domain;

/**
 * The base type that {@link TimedJob} extends. No file calls an operation through it, so it declares none.
 */
public interface BaseJob {
}
