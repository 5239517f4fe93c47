package serialization;

/**
 * An error that was read back from a serialized stream; {@link com.fenvarel.mvip.utils.deserialize.SerializedStreamException}
 * carries it to the caller. No member of it is read in this app.
 */
public class SerializedError {
}
