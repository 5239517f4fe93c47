/*
 * Defines a second message type with the same default-instance setup as the one above. The default
 * instance is created and registered at class load. Dispatch answers request numbers the same way,
 * except that 5 yields a new getStaticMacKeyPart object and the read call gets its own array.
 */
package o;

public final class Cryptography_Factory extends VisaTransactionCallback {
    static final Cryptography_Factory INSTANCE;
    // The message fields are looked up by name at runtime, so they keep their names.
    private int zzd;
    private float zzf;
    private boolean zzg;
    private NestedMessage zzi;
    private boolean zzj;
    private boolean zzk;
    private MatrixHCEBiometricsChallengeImpl zze;
    private int zzh;

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        } else if (i2 == 2) {
            return read(INSTANCE, "", new Object[]{"", "", CryptographyHelper.ENTITY_VERIFIER, "", "", "", getUnsignedPayload.write, "", "", ""});
        } else if (i2 == 3) {
            return new Cryptography_Factory();
        } else if (i2 == 4) {
            return new getStaticMacKeyPart(null);
        } else if (i2 != 5) {
            return null;
        } else {
            return INSTANCE;
        }
    }

    private Cryptography_Factory() {
        // A new message starts with an empty value list in zze and with zzh set to 1; every other
        // field keeps its Java default.
        this.zze = emptyValueList();
        this.zzh = 1;
    }

    static {
        Cryptography_Factory cryptography_Factory = new Cryptography_Factory();
        INSTANCE = cryptography_Factory;
        VisaTransactionCallback.registerDefaultInstance(Cryptography_Factory.class, cryptography_Factory);
    }
}
