/*
 * The constructor is private, so INSTANCE is the only instance.
 */
package o;

/**
 * Stateless singleton.
 */
public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();

    private UnitHolder() {
    }
}
