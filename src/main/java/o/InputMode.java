/*
 * Enum of three input modes, each carrying a fixed integer that number returns.
 */
package o;

public enum InputMode implements MotionHostModule_ProvideMotionApiFactory {
    MODE_UNSPECIFIED(0),
    STREAM(1),
    SINGLE_IMAGE(2);

    private final int value;

    InputMode(int value) {
        this.value = value;
    }

    @Override
    public final int number() {
        return this.value;
    }
}
