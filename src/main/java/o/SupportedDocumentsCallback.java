/*
 * Forwards every error report, with its string, integer, throwable, bytes and map, unchanged to
 * the SupportedCountries object given at construction.
 */
package o;

import java.util.Map;

final class SupportedDocumentsCallback implements ErrorCallback {
    final SupportedCountries countries;

    @Override
    public final void onError(String s, int i, Throwable throwable, byte[] bytes, Map map) {
        countries.handle(s, i, throwable, bytes, map);
    }

    SupportedDocumentsCallback(SupportedCountries Supported_documents) {
        this.countries = Supported_documents;
    }
}
