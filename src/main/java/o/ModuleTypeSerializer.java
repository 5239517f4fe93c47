package o;

import java.io.IOException;

final class ModuleTypeSerializer implements Serializer {
    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    static final ModuleTypeSerializer INSTANCE = new ModuleTypeSerializer();

    static {
        // Describes the field "type" with tag 1 and "dims" with tag 2; each field keeps its own
        // tag number.
        FieldSchema.Builder typeField = FieldSchema.field("type");
        MessageBuilder typeTag = new MessageBuilder();
        typeTag.tag(1);
        typeField.write(typeTag.build()).build();
        FieldSchema.Builder dimsField = FieldSchema.field("dims");
        MessageBuilder dimsTag = new MessageBuilder();
        dimsTag.tag(2);
        dimsField.write(dimsTag.build()).build();
    }

    @Override
    public final void write(Object o, Object o2) throws IOException {
        // Checks the argument types, then always fails with a NullPointerException.
        final ModuleDescriptor moduleDescriptor = (ModuleDescriptor) o;
        final Writer writer = (Writer) o2;
        throw null;
    }

    private ModuleTypeSerializer() {}
}
