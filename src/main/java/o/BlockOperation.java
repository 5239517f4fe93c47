package o;

/** The base of {@link BlockCopy}; it holds no state, and the byte its subclass passes only marks the constructor. */
public abstract class BlockOperation {
    protected BlockOperation(byte marker) {
    }
}
