package o;

/** The input that X509Extension reads. */
public final class ExtensionInput {
}
