package o;

/** The base of {@link KeyGenerationParameters}; it holds no state, and the byte its subclass passes only marks the constructor. */
public abstract class ParametersBase {
    protected ParametersBase(byte marker) {
    }
}
