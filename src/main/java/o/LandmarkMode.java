package o;

/**
 * Lists three landmark settings, numbered 0 to 2, exposed through getNumber.
 */
public enum LandmarkMode implements NumberedValue {
    UNKNOWN_LANDMARKS(0),
    NO_LANDMARKS(1),
    ALL_LANDMARKS(2);
    
    private final int value;

    private LandmarkMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
