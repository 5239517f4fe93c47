package o;

/** The value that the log encoder MappingRepository writes; the encoder only casts to it. */
public final class clearData {
}
