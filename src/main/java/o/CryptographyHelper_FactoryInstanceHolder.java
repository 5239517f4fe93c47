/*
 * Defines a message type with one shared default instance, built and registered with the base
 * class when the class loads. The dispatch method maps a request number to a result. The
 * constructor gives the string fields empty text and the list field an empty list, and leaves the
 * other fields at zero.
 */
package o;

public final class CryptographyHelper_FactoryInstanceHolder extends VisaTransactionCallback {
    static final CryptographyHelper_FactoryInstanceHolder INSTANCE;
    // The message fields are looked up by name at runtime, so they keep their names.
    private int zzd;
    private Object zzf;
    private int zzg;
    private long zzj;
    private int zzl;
    private int zze;
    private String zzh;
    private ProtoList zzi;
    private String zzk;

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // The number minus one picks the branch: 1 gives the byte 1, 3 gives the read result, 4 a
        // new instance, 5 a new sign object and 6 the default instance; 2 or any other value gives
        // null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        } else if (i2 == 2) {
            return read(INSTANCE, "", new Object[]{"", "", "", "", CryptographyHelper.ENTITY_VERIFIER, "", "", CryptographyHelper_Factory.class, "", setWithOptionalsdefault.class, launchReview.class, getVolumePillWidthAnimator.class, FirebaseAnalytics.class, ExpandablePillViewCompanion.class, "", "", getClientNonce.NONCE_VERIFIER});
        } else if (i2 == 3) {
            return new CryptographyHelper_FactoryInstanceHolder();
        } else if (i2 == 4) {
            return new sign(null);
        } else if (i2 != 5) {
            return null;
        } else {
            return INSTANCE;
        }
    }

    private CryptographyHelper_FactoryInstanceHolder() {
        this.zze = 0;
        this.zzh = "";
        this.zzi = emptyProtoList();
        this.zzk = "";
    }

    static {
        CryptographyHelper_FactoryInstanceHolder cryptographyHelper_FactoryInstanceHolder = new CryptographyHelper_FactoryInstanceHolder();
        // INSTANCE is assigned before registration, so dispatch(6) returns the same object that
        // was registered.
        INSTANCE = cryptographyHelper_FactoryInstanceHolder;
        VisaTransactionCallback.registerDefaultInstance(CryptographyHelper_FactoryInstanceHolder.class, cryptographyHelper_FactoryInstanceHolder);
    }
}
