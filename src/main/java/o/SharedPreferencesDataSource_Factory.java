/*
 * TransactionRange subclass whose package constructor ignores its factory argument and hands
 * getUNSUPPORTED_TYPE_EXCEPTION.DEFAULT_INSTANCE to the superclass.
 */
package o;

public final class SharedPreferencesDataSource_Factory extends TransactionRange {

    SharedPreferencesDataSource_Factory(provideOnfidoDocumentDetectorFactoryonfido_capture_sdk_core_release factory) {
        super(getUNSUPPORTED_TYPE_EXCEPTION.DEFAULT_INSTANCE);
    }

    private SharedPreferencesDataSource_Factory() {
        super(null);
        throw null;
    }
}
