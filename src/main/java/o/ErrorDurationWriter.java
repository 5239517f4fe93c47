/*
 * Firebase ObjectEncoder singleton for ErrorDurationEvent objects. Its static block describes two
 * protobuf fields: errorCode with tag 1 and durationMs with tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorDurationWriter
    implements com.google.firebase.encoders.ObjectEncoder
{

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ErrorDurationWriter()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        // Both arguments are cast, so arguments of other types raise ClassCastException.
        ErrorDurationEvent errordurationevent = (ErrorDurationEvent)obj;
        ObjectEncoderContext dataencoder = (ObjectEncoderContext)obj1;
        throw null;
    }

    static final ErrorDurationWriter INSTANCE;

    static 
    {
        INSTANCE = new ErrorDurationWriter();
        // Each descriptor pairs a field name with an AtProtobuf annotation whose tag sets that
        // field's protobuf number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf protoannotation = new AtProtobuf();
        protoannotation.tag(1);
        builder.withProperty(protoannotation.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("durationMs");
        AtProtobuf protoannotation1 = new AtProtobuf();
        protoannotation1.tag(2);
        builder1.withProperty(protoannotation1.build()).build();
    }
}
