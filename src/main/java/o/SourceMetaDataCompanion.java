/*
 * A message type with one default instance created and passed to registerDefault statically; its
 * only field starts as the set from emptyFieldSet(). dispatch maps operation 6 to that default, 5
 * to a new SourceMetaDataCompanionBuilder, 4 to a new instance, 3 to read() over an array holding
 * UiAlertsNetwork.class, 1 to the byte 1 and others to null.
 */
package o;

public final class SourceMetaDataCompanion extends VisaTransactionCallback
{
    static final SourceMetaDataCompanion INSTANCE;
    private UnknownFieldSet zzd;
    
    static {
        registerDefault((Class)SourceMetaDataCompanion.class, INSTANCE = new SourceMetaDataCompanion());
    }
    
    private SourceMetaDataCompanion() {
        this.zzd = emptyFieldSet();
    }
    
    @Override
    public final Object dispatch(final int operation, final Object arg1, final Object arg2) {
        switch (operation) {
            default: {
                return null;
            }
            case 6: {
                return SourceMetaDataCompanion.INSTANCE;
            }
            case 5: {
                return new SourceMetaDataCompanionBuilder((byte)0);
            }
            case 4: {
                return new SourceMetaDataCompanion();
            }
            case 3: {
                return read(SourceMetaDataCompanion.INSTANCE, "", new Object[] { "", UiAlertsNetwork.class });
            }
            case 1: {
                return (byte)1;
            }
        }
    }
}
