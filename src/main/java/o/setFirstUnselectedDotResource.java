package o;

/**
 * The value that {@link HeaderInterceptor} encodes (its "options" field) and that TypeAdapterRegistrar registers an
 * encoder for. Its fields are not in the tree, and no caller reads one.
 */
public final class setFirstUnselectedDotResource {}
