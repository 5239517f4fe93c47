package o;

/** The last argument of fetchSupportedDocuments's constructor, which that constructor does not read. */
public final class isDocumentAllowedForCountry {
}
