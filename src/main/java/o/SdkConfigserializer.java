package o;

public final class SdkConfigserializer extends TransactionRange {
    SdkConfigserializer(byte marker) {
        super(getSdkEnvironmentannotations.zzb);
    }

    // Stripped constructor; never meant to be called.
    private SdkConfigserializer() {
        super(null);
        throw null;
    }
}
