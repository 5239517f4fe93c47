package o;

import java.io.IOException;

final class ErrorCodeEventWriter
    implements ObjectEncoder
{

    private ErrorCodeEventWriter()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        ErrorCodeEvent errorcodeevent = (ErrorCodeEvent)obj;
        DataEncoder dataencoder = (DataEncoder)obj1;
        throw null;
    }

    static final ErrorCodeEventWriter INSTANCE;

    static 
    {
        INSTANCE = new ErrorCodeEventWriter();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoAnnotation protoannotation = new ProtoAnnotation();
        protoannotation.setTag(1);
        builder.withProperty(protoannotation.build()).build();
    }
}
