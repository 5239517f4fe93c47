package o;

import java.io.IOException;

final class StackFrameAdapter implements ObjectWriter {
    static final StackFrameAdapter INSTANCE = new StackFrameAdapter();

    private StackFrameAdapter() {
    }

    static {
        FieldDescriptors.of("status").bind(new FieldOptions().setTag(1).build()).build();
        FieldDescriptors.of("filename").bind(new FieldOptions().setTag(2).build()).build();
        FieldDescriptors.of("lineNumber").bind(new FieldOptions().setTag(3).build()).build();
    }

    @Override // o.ObjectWriter
    public final void write(Object obj, Object obj2) throws IOException {
        StackFrameBinding stackFrameBinding = (StackFrameBinding) obj;
        JsonOutput jsonOutput = (JsonOutput) obj2;
        throw new NullPointerException();
    }
}
