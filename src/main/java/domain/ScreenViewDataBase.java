package domain;

/**
 * The base of the view data of the onboarding screens that hold no fields of their own; the byte
 * argument only marks the default constructor of the generated subclasses.
 */
public abstract class ScreenViewDataBase {
    protected ScreenViewDataBase(byte marker) {
    }
}
