package o;

/** The value that fieldElement2Integer writes. */
public final class hash2FieldElement {
}
