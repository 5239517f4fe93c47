/*
 * Abstract base whose public constructor ignores its byte argument. It delegates to the private
 * constructor, which always passes false and 0 to the superclass.
 */
package o;

public abstract class NavControllerViewModelCompanion extends NavControllerViewModelFactoryBase {
    public NavControllerViewModelCompanion(byte b) {
        this();
    }

    private NavControllerViewModelCompanion() {
        super(false, (byte) 0);
    }
}
