package o;

public final class SyntheticDataMitigationFlag implements CrowdinLayoutInflaterPrivateWrapperFactory2 {
    public static final getLogIdannotations SYNTHETIC_DATA_MITIGATION;

    static {
        // Built once when the class loads, with a default of false for this key.
        getLogIdannotations flag = new getDnsannotations(typeParametersSerializers.bcd_("com.google.android.gms.measurement")).RemoteActionCompatParcelizer().write("measurement.collection.synthetic_data_mitigation", false);
        SYNTHETIC_DATA_MITIGATION = flag;
    }

    @Override
    public final boolean read() {
        // The stored value is cast to Boolean on each call.
        return ((Boolean) SYNTHETIC_DATA_MITIGATION.RemoteActionCompatParcelizer()).booleanValue();
    }
}
