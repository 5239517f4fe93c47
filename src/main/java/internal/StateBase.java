package internal;

/**
 * The base of the {@link ChoiceState} states. Its constructor takes the marker that the subclasses pass (their own
 * constructors take the same one); no file calls another member through it.
 */
public abstract class StateBase {
    protected StateBase(byte marker) {
    }
}
