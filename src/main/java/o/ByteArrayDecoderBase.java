/*
 * Abstract ByteTransformer whose byte-array overload ends with throw null, raising a
 * NullPointerException.
 */
package o;

abstract class ByteArrayDecoderBase implements ByteTransformer
{
    @Override
    public ByteTransformer RemoteActionCompatParcelizer(byte[] array) {
        throw null;
    }
}
