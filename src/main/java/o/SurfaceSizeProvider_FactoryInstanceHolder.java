package o;

import java.io.IOException;

final class SurfaceSizeProvider_FactoryInstanceHolder implements Writer {
    static final SurfaceSizeProvider_FactoryInstanceHolder write = new SurfaceSizeProvider_FactoryInstanceHolder();

    static {
        Schema.Field field = Schema.field("useRecognition");
        ResourceWriter resourceWriter = new ResourceWriter();
        resourceWriter.setIndex(1);
        field.read(resourceWriter.build()).commit();
    }

    @Override // o.Writer
    public final void read(Object value, Object target) throws IOException {
        RecognitionSettings recognitionSettings = (RecognitionSettings) value;
        Output output = (Output) target;
        throw null;
    }

    private SurfaceSizeProvider_FactoryInstanceHolder() {
    }
}
