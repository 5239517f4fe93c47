package o;

import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements TypeEncoder {
    @Override
    public final void read(Object obj, Object obj2) {
        EncoderContext context = (EncoderContext) obj2;
        int i = EncoderSettings.value;
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
