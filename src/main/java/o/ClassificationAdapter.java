package o;

import java.io.IOException;

final class ClassificationAdapter implements ObjectWriter {
    static final ClassificationAdapter INSTANCE = new ClassificationAdapter();

    private ClassificationAdapter() {
    }

    static {
        FieldDescriptors.of("classificationName").bind(new FieldOptions().setTag(1).build()).build();
        FieldDescriptors.of("count").bind(new FieldOptions().setTag(2).build()).build();
    }

    @Override // o.ObjectWriter
    public final void write(Object obj, Object obj2) throws IOException {
        ClassificationBinding classificationBinding = (ClassificationBinding) obj;
        JsonOutput jsonOutput = (JsonOutput) obj2;
        throw new NullPointerException();
    }
}
