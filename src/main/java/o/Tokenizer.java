package o;

/**
 * One entry of {@link Descriptor#tokens()}. No caller sets or reads a field of it, so it holds none.
 */
public final class Tokenizer {
}
