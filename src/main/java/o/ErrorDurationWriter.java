package o;

import java.io.IOException;

final class ErrorDurationWriter
    implements ObjectEncoder
{

    private ErrorDurationWriter()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        ErrorDurationEvent errordurationevent = (ErrorDurationEvent)obj;
        DataEncoder dataencoder = (DataEncoder)obj1;
        throw null;
    }

    static final ErrorDurationWriter INSTANCE;

    static 
    {
        INSTANCE = new ErrorDurationWriter();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoAnnotation protoannotation = new ProtoAnnotation();
        protoannotation.setTag(1);
        builder.withProperty(protoannotation.build()).build();
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder("durationMs");
        ProtoAnnotation protoannotation1 = new ProtoAnnotation();
        protoannotation1.setTag(2);
        builder1.withProperty(protoannotation1.build()).build();
    }
}
