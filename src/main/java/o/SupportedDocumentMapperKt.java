/*
 * A subclass of AllDocumentsDataSource whose package-private constructor only forwards the given
 * SupportedCountries to the superclass.
 */
package o;

public final class SupportedDocumentMapperKt extends AllDocumentsDataSource {
    SupportedDocumentMapperKt(SupportedCountries countries) {
        super(countries);
    }
}
