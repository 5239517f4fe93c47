package ro.fenbeto.feature_pago;
import java.nio.ByteBuffer;
import common.BaseDataBinderMapper;

public class DataBinderMapperImpl extends BaseDataBinderMapper{
    private static char[] decodedChars;
    private static long decodedKey;

    // Unpacks the embedded char table from its ISO-8859-1 byte form and stores its key.
    static void initDecodedChars() {
        char[] decodedChars = new char[6136];
        try {
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 6136);
            DataBinderMapperImpl.decodedChars = decodedChars;
            DataBinderMapperImpl.decodedKey = 4246900345091368089L;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
