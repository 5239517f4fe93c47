/*
 * Fallback ObjectEncoder that always fails: encoding any object throws EncodingException naming
 * that object's canonical class name.
 */
package o;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        // getCanonicalName is null for anonymous and local classes, which String.valueOf turns
        // into the text "null"; a null obj throws NullPointerException instead.
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
