package o;

/** A step over bytes that hands back the transformer for the next step. */
public interface ByteTransformer {
    ByteTransformer RemoteActionCompatParcelizer(byte[] array);
}
