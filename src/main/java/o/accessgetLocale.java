package o;

/** Builder of {@link SharedPreferencesDataSource} messages: starts from its default instance. */
public final class accessgetLocale extends TransactionRange {
    accessgetLocale(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release marker) {
        super(SharedPreferencesDataSource.instance);
    }
}
