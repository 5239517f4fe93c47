/*
 * Packages a SupportedCountries object and a SupportedDocumentTypes value into a Runnable; running
 * it first passes both to SupportedCountries.loadDocumentTypes, then calls proceed on the same
 * countries object.
 */
package o;

final class SupportedDocumentsTask implements Runnable {
    final SupportedCountries countries;
    final SupportedDocumentTypes types;

    @Override
    public final void run() {
        SupportedCountries.loadDocumentTypes(this.countries, this.types);
        this.countries.proceed();
    }

    SupportedDocumentsTask(SupportedCountries Supported_documents, SupportedDocumentTypes Supported_document_types) {
        this.countries = Supported_documents;
        this.types = Supported_document_types;
    }
}
