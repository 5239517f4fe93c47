/*
 * Singleton registered with its class when the class loads, holding three int fields that start at
 * zero; dispatch maps request numbers to shared objects.
 */
package o;

public final class ColorSingleton extends ReflectiveBase {
    static final ColorSingleton INSTANCE;
    private int colorMode;
    private int primaryCode;
    private int secondaryCode;

    static {
        ColorSingleton obj = new ColorSingleton();
        INSTANCE = obj;
        register(ColorSingleton.class, obj);
    }

    private ColorSingleton() {
    }

    @Override
    protected final Object dispatch(int methodId, Object param1, Object dispatcher) {
        // The code is shifted down by one, and no case 1 exists, so requests 2 and 7 both fall to
        // default and return null; request 3 builds message info.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(INSTANCE, "",
                        new Object[]{"", "", IntRangeChecker.value, "", AccessSettings.value});
            case 3:
                return new ColorSingleton();
            case 4:
                return new LanguageCodeProvider(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
