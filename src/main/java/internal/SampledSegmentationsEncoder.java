package internal;

import java.io.IOException;

final class SampledSegmentationsEncoder implements FieldEncoder {
    static final SampledSegmentationsEncoder INSTANCE = new SampledSegmentationsEncoder();

    static {
        FieldSpec.Builder segmentationsField = FieldSpec.builder("sampledSegmentations");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.tag(1);
        segmentationsField.withProperty(textMetaData.build()).build();
        FieldSpec.Builder countField = FieldSpec.builder("actualCount");
        TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.tag(2);
        countField.withProperty(textMetaData2.build()).build();
    }

    private SampledSegmentationsEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SegmentationSample sample = (SegmentationSample) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
