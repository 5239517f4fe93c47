/*
 * Offers a static create() that returns a new CreatedInstance on every call.
 */
package o;

final class InstanceFactory {
    private InstanceFactory() {
    }

    static {
        new InstanceFactory();
    }

    @kotlin.jvm.JvmStatic
    public static final CreatedInstance create() {
        return new CreatedInstance();
    }
}
