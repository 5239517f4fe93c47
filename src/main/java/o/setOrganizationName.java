package o;

public final class setOrganizationName implements setInitSyncEnabled {
    public static final getLogIdannotations RemoteActionCompatParcelizer;

    @Override // o.setInitSyncEnabled
    public final boolean ActivityViewModelLazyKt() {
        return (Boolean) RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
    }

    @Override // o.setInitSyncEnabled
    public final boolean RemoteActionCompatParcelizer() {
        return true;
    }

    static {
        RemoteActionCompatParcelizer = new getDnsannotations(typeParametersSerializers.forPackage("com.google.android.gms.measurement")).RemoteActionCompatParcelizer().write("measurement.client.firebase_feature_rollout.v1.enable", true);
    }
}
