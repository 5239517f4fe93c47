package o;

/** The base of {@link IterationCountDefault}; it holds no state, and the byte its subclass passes only marks the constructor. */
public abstract class IterationCountBase {
    protected IterationCountBase(byte marker) {
    }
}
