package domain;

/**
 * The base of the view data that keeps a flag of its own (InfoStepViewData); the byte argument only marks the
 * default constructor of the generated subclasses.
 */
public abstract class FlagViewDataBase {
    protected FlagViewDataBase(byte marker) {
    }
}
