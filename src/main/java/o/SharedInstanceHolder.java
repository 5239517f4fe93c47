/*
 * Builds one SharedInstance through SharedInstanceFactory at class initialization; getInstance
 * returns that object on each call.
 */
package o;

public final class SharedInstanceHolder {
    private static final SharedInstance instance;

    static {
        Object value;
        value = SharedInstanceFactory.create();
        instance = (SharedInstance) value;
    }

    public static final SharedInstance getInstance() {
        return instance;
    }
}
