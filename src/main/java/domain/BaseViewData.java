package domain;

/**
 * The base of view data of this package that keeps fields of its own (FlagViewData); the byte argument only marks
 * the default constructor of the generated subclasses.
 */
public abstract class BaseViewData {
    protected BaseViewData(byte marker) {
    }
}
