package o;

public final class initSharedPreferences
implements CrowdinLayoutInflaterWrapperFactory {
    public static final getLogIdannotations DISABLE_FIREBASE_INSTANCE_ID;

    static {
        DISABLE_FIREBASE_INSTANCE_ID = new getDnsannotations(typeParametersSerializers.contentUri("com.google.android.gms.measurement")).factory().write("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean disableFirebaseInstanceId() {
        return (Boolean) DISABLE_FIREBASE_INSTANCE_ID.get();
    }
}
