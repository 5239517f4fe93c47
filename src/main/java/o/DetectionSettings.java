/*
 * Settings message holding five ints, a boolean and a float; one shared default instance is
 * registered when the class loads and is returned by the runtime hooks below.
 */
package o;

public final class DetectionSettings extends LiteMessage {
    static final DetectionSettings instance = new DetectionSettings();
    // Fields are resolved reflectively by name from the message info.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzh;
    private boolean zzi;
    private float zzj;

    static {
        // Registration runs when the class loads, so the default is known before any lookup by
        // class.
        LiteMessage.registerDefault(DetectionSettings.class, instance);
    }

    private DetectionSettings() {
    }

    // Answers the runtime's request identified by the operation code.
    @Override
    protected final Object handleCall(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: code 1 returns byte 1, code 3 the field table, code 4 a
        // new empty message, code 5 a builder and code 6 the shared default; code 2 and any other
        // code yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", FirstSettingVerifier.INSTANCE, "",
                        SecondSettingVerifier.INSTANCE, "",
                        ThirdSettingVerifier.INSTANCE, "",
                        FourthSettingVerifier.INSTANCE, "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new DetectionSettings();
            case 4:
                return new DetectionSettingsBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
