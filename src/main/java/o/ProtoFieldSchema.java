package o;

import java.io.IOException;

final class ProtoFieldSchema implements SchemaEncoder {
    static final ProtoFieldSchema INSTANCE = new ProtoFieldSchema();

    private ProtoFieldSchema() {
    }

    static {
        FieldBuilderFactory.FieldBuilder fieldBuilder = FieldBuilderFactory.named("options");
        FieldProvider fieldProvider = new FieldProvider();
        fieldProvider.setTag(1);
        fieldBuilder.read(fieldProvider.read()).build();

        fieldBuilder = FieldBuilderFactory.named("errorCode");
        fieldProvider = new FieldProvider();
        fieldProvider.setTag(2);
        fieldBuilder.read(fieldProvider.read()).build();

        fieldBuilder = FieldBuilderFactory.named("durationMs");
        fieldProvider = new FieldProvider();
        fieldProvider.setTag(3);
        fieldBuilder.read(fieldProvider.read()).build();

    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        SchemaAdapter adapter = (SchemaAdapter)value;
        SchemaWriter writer = (SchemaWriter)context;
        throw null;
    }
}
