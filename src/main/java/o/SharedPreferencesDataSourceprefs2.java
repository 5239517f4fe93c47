/*
 * TransactionRange subclass whose package constructor ignores its factory argument and hands
 * StorageKey.INSTANCE to the superclass.
 */
package o;

public final class SharedPreferencesDataSourceprefs2 extends TransactionRange {
    SharedPreferencesDataSourceprefs2(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(StorageKey.INSTANCE);
    }

    private SharedPreferencesDataSourceprefs2() {
        super(null);
        throw null;
    }
}
