package o;

import java.io.IOException;

final class SurfaceSizeProviderCompanion implements Writer {
    static final SurfaceSizeProviderCompanion INSTANCE = new SurfaceSizeProviderCompanion();

    static {
        Schema.Field field = Schema.field("status");
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setIndex(1);
        field.read(resourceWriter.build()).commit();
        Schema.Field field2 = Schema.field("filename");
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setIndex(2);
        field2.read(resourceWriter2.build()).commit();
        Schema.Field field3 = Schema.field("lineNumber");
        ResourceWriter resourceWriter3 = new ResourceWriter();
        resourceWriter3.setIndex(3);
        field3.read(resourceWriter3.build()).commit();
    }

    @Override // o.Writer
    public final void read(Object value, Object target) throws IOException {
        StatusEntry statusEntry = (StatusEntry) value;
        Output output = (Output) target;
        throw null;
    }

    private SurfaceSizeProviderCompanion() {
    }
}
