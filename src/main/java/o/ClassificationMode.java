/*
 * Lists three classification settings, each with a fixed number from 0 to 2 that getNumber
 * returns.
 */
package o;

public enum ClassificationMode implements NumberedValue {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);
    
    private final int value;

    private ClassificationMode(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
