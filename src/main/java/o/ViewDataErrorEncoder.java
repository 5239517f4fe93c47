package o;

import java.io.IOException;

/**
 * Serializes ViewData as an error event. Field tags: errorCode 1, isColdCall 2, imageInfo 3.
 */
final class ViewDataErrorEncoder implements ValueEncoder {
    static final ViewDataErrorEncoder INSTANCE;
    
    private ViewDataErrorEncoder() {
        super();
    }
    
    @Override
    public final void read(final Object o, final Object o2) throws IOException {
        final ViewData viewData = (ViewData)o;
        final EncodingContext context = (EncodingContext)o2;
        throw null;
    }
    
    static {
        INSTANCE = new ViewDataErrorEncoder();
        // These tags differ from ErrorEventWithOptionsEncoder, where imageInfo is 2 and isColdCall
        // is 3. Keep each encoder's numbering unchanged once data has been written with it.
        final FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        final TextMetaData textMetaData = new TextMetaData();
        textMetaData.write(1);
        builder.read(textMetaData.create()).build();
        final FieldSpec.Builder builder2 = FieldSpec.builder("isColdCall");
        final TextMetaData textMetaData2 = new TextMetaData();
        textMetaData2.write(2);
        builder2.read(textMetaData2.create()).build();
        final FieldSpec.Builder builder3 = FieldSpec.builder("imageInfo");
        final TextMetaData textMetaData3 = new TextMetaData();
        textMetaData3.write(3);
        builder3.read(textMetaData3.create()).build();
    }
}
