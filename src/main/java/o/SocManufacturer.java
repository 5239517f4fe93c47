/*
 * A message type whose single shared default instance is built in the static initializer and
 * passed to registerDefault. dispatch answers numbered operations: 6 returns that default, 5 a new
 * SocManufacturerRange, 4 a fresh empty instance, 3 the result of read() over the default, 1 the
 * byte 1, and any other code null.
 */
package o;

public final class SocManufacturer extends VisaTransactionCallback
{
    static final SocManufacturer INSTANCE;
    private int zzd;
    private float zzg;
    private String zze;
    private int zzf;
    private com.google.protobuf.Internal.ProtobufList zzh;
    private com.google.protobuf.Internal.ProtobufList zzi;
    
    static {
        registerDefault((Class)SocManufacturer.class, INSTANCE = new SocManufacturer());
    }
    
    /**
     * zze starts as an empty string, zzf as -1 and both lists as empty lists; zzd and zzg keep
     * Java's zero defaults.
     */
    private SocManufacturer() {
        this.zze = "";
        this.zzf = -1;
        this.zzh = emptyProtobufList();
        this.zzi = emptyProtobufList();
    }
    
    @Override
    protected final Object dispatch(final int operation, final Object arg1, final Object arg2) {
        switch (operation) {
            default: {
                return null;
            }
            case 6: {
                return SocManufacturer.INSTANCE;
            }
            case 5: {
                return new SocManufacturerRange(null);
            }
            case 4: {
                return new SocManufacturer();
            }
            case 3: {
                return read(SocManufacturer.INSTANCE, "", new Object[] { "", "", "", "", "", "" });
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
