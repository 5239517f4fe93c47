package o;

/**
 * The value that {@link IdentifiedLanguageWriter} encodes (its "identifiedLanguage" field) and that
 * TypeAdapterRegistrar registers an encoder for. Its fields are not in the tree, and no caller reads one.
 */
public final class animateXY {}
