/*
 * Lists three contour settings, numbered 0 to 2, exposed through getNumber.
 */
package o;

public enum ContourMode implements NumberedValue {
    UNKNOWN_CONTOURS(0),
    NO_CONTOURS(1),
    ALL_CONTOURS(2);
    
    private final int value;

    private ContourMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
