package o;

import java.io.IOException;

final class SurfaceSizeProvider_Factory implements Writer {
    static final SurfaceSizeProvider_Factory write = new SurfaceSizeProvider_Factory();

    static {
        Schema.Field field = Schema.field("classificationName");
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setIndex(1);
        field.read(resourceWriter.build()).commit();
        Schema.Field field2 = Schema.field("count");
        ResourceWriter resourceWriter2 = new ResourceWriter();
        resourceWriter2.setIndex(2);
        field2.read(resourceWriter2.build()).commit();
    }

    @Override // o.Writer
    public final void read(Object value, Object target) throws IOException {
        ClassificationCount classificationCount = (ClassificationCount) value;
        Output output = (Output) target;
        throw null;
    }

    private SurfaceSizeProvider_Factory() {
    }
}
