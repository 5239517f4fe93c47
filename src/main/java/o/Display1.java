/*
 * A message type with one int, one Bootloader and two double fields; the static block registers
 * DEFAULT_INSTANCE with VisaTransactionCallback under this class, and RemoteActionCompatParcelizer
 * answers each operation code with a flag byte, field info, a fresh instance, a BuildId1 or the
 * shared default.
 */
package o;

public final class Display1 extends VisaTransactionCallback {

    static final Display1 DEFAULT_INSTANCE = new Display1();

    // Message fields, accessed by name through the message info.
    private int zzd;
    private Bootloader zze;
    private double zzf;
    private double zzg;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(Display1.class, DEFAULT_INSTANCE);
    }

    private Display1() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int opCode, Object obj, Object obj2) {
        // Any code other than 1, 3, 4, 5 and 6, such as 2, falls to default and returns null.
        switch (opCode) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] fieldInfo = {"", "", "", ""};
                return read(DEFAULT_INSTANCE, "", fieldInfo);
            case 4:
                return new Display1();
            case 5:
                return new BuildId1(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
