package o;

import java.io.IOException;

final class ErrorCodeWriter
    implements ObjectEncoder
{

    private ErrorCodeWriter()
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

    static final ErrorCodeWriter INSTANCE;

    static 
    {
        INSTANCE = new ErrorCodeWriter();
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        ProtoAnnotation protoannotation = new ProtoAnnotation();
        protoannotation.setTag(1);
        builder.withProperty(protoannotation.build()).build();
    }
}
