/*
 * A public final class that declares no fields, methods or constructors.
 */
package o;

public final class SupportedDocumentsApi {
}
