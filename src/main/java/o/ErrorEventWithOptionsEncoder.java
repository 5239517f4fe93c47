package o;

import java.io.IOException;

/**
 * Serializes ErrorEventWithOptions. Field tags: errorCode 1, imageInfo 2, isColdCall 3, options 4.
 */
final class ErrorEventWithOptionsEncoder implements ValueEncoder {
    static final ErrorEventWithOptionsEncoder INSTANCE;
    
    private ErrorEventWithOptionsEncoder() {
        super();
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final ErrorEventWithOptions errorEvent = (ErrorEventWithOptions)o;
        final EncodingContext context = (EncodingContext)o2;
        throw null;
    }
    
    static {
        INSTANCE = new ErrorEventWithOptionsEncoder();
        // The order here swaps imageInfo and isColdCall relative to ErrorEventEncoder. Tags must
        // stay stable, so a new field should take the next number, 5, rather than reuse one.
        final FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        final TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.create()).build();
        final FieldSpec.Builder builder2 = FieldSpec.builder("imageInfo");
        final TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.read(textMetaData2.create()).build();
        final FieldSpec.Builder builder3 = FieldSpec.builder("isColdCall");
        final TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        builder3.read(textMetaData3.create()).build();
        final FieldSpec.Builder builder4 = FieldSpec.builder("options");
        final TextMetaData textMetaData4 = new TextMetaData();
        textMetaData4.write(4);
        builder4.read(textMetaData4.create()).build();
    }
}
