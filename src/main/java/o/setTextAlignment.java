package o;

/**
 * The log value that {@link nativeIsProcessInBackground} writes (fields optionsType).
 */
public final class setTextAlignment {
}
