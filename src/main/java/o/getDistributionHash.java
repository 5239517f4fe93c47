package o;

public final class getDistributionHash implements getAuthConfig {
    /**
     * The flag key and its false default are fixed once at class load. write() reads the flag
     * again on every call and unboxes the result to a boolean.
     */
    public static final getLogIdannotations read = new getDnsannotations(typeParametersSerializers.bcd_("com.google.android.gms.measurement")).RemoteActionCompatParcelizer().write("measurement.client.click_identifier_control.dev", false);

    @Override // o.getAuthConfig
    public final boolean write() {
        return ((Boolean) read.RemoteActionCompatParcelizer()).booleanValue();
    }
}
