package o;

import java.io.IOException;

final class HandwritingStrategySerializer implements ValueEncoder {

    static final HandwritingStrategySerializer INSTANCE = new HandwritingStrategySerializer();

    private HandwritingStrategySerializer() {}

    static {
        EncodedField.Builder read3 = EncodedField.builder("handwritingRecognitionStrategy");

        TextMetaData read = new TextMetaData();
        read.write(1);
        read3.read(read.build()).build();

        EncodedField.Builder read4 = EncodedField.builder("recognitionSchedulingStrategy");

        TextMetaData read0 = new TextMetaData();
        read0.write(2);
        read4.read(read0.build()).build();
    }

    @Override
    public final void read(final Object intent, final Object obj) throws IOException {
        final RecognitionOptions wrapper = (RecognitionOptions) intent;
        final EncoderContext flacFrameReader = (EncoderContext) obj;
        throw null;
    }
}
