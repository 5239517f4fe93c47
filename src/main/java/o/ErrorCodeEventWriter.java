/*
 * Firebase object encoder for ErrorCodeEvent log values. It is used through one shared INSTANCE,
 * and the private constructor keeps other code from making more.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ErrorCodeEventWriter
    implements com.google.firebase.encoders.ObjectEncoder
{

    private ErrorCodeEventWriter()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        ErrorCodeEvent errorcodeevent = (ErrorCodeEvent)obj;
        ObjectEncoderContext dataencoder = (ObjectEncoderContext)obj1;
        throw null;
    }

    static final ErrorCodeEventWriter INSTANCE;

    static 
    {
        INSTANCE = new ErrorCodeEventWriter();
        // The static block builds a descriptor for the errorCode field, and the AtProtobuf
        // property gives that field protobuf number 1 in the encoded message.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf protoannotation = new AtProtobuf();
        protoannotation.tag(1);
        builder.withProperty(protoannotation.build()).build();
    }
}
