package o;

/**
 * An empty final class that declares no members.
 */
public final class SupportedDocumentsResponseKt {
}
