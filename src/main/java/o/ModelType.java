/*
 * Lists the model types, each carrying a fixed number from 0 to 3 that getNumber returns.
 */
package o;

public enum ModelType implements NumberedValue {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int value;

    ModelType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
