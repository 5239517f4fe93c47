/*
 * A message type whose single default instance is created in the static initializer and handed to
 * registerDefault, with every field left at its Java default. dispatch maps operation 6 to that
 * default, 5 to a new DefaultTransactionRange, 4 to a new empty SocModel, 3 to read() over a
 * four-entry array, 1 to the byte 1 and anything else to null.
 */
package o;

public final class SocModel extends VisaTransactionCallback
{
    static final SocModel INSTANCE;
    private int zzd;
    private SignalFactoryWhenMappings zze;
    private SocManufacturer zzf;
    private SupportedAbis zzg;
    
    static {
        registerDefault((Class)SocModel.class, INSTANCE = new SocModel());
    }
    
    private SocModel() {
    }
    
    @Override
    protected final Object dispatch(final int operation, final Object arg1, final Object arg2) {
        switch (operation) {
            default: {
                return null;
            }
            case 6: {
                return SocModel.INSTANCE;
            }
            case 5: {
                return new DefaultTransactionRange(null);
            }
            case 4: {
                return new SocModel();
            }
            case 3: {
                return read(SocModel.INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
