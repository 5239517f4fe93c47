/*
 * Firebase encoders ObjectEncoder for FormatRecord objects, used through the single INSTANCE. Its
 * static block builds one descriptor, format, tagged as protobuf field 1 through AtProtobuf.
 * encode casts the value to FormatRecord and the target to ObjectEncoderContext, throwing
 * ClassCastException for any other types.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class NavigationIconCodec implements com.google.firebase.encoders.ObjectEncoder {

    static final NavigationIconCodec INSTANCE = new NavigationIconCodec();

    private static final FieldDescriptor formatDescriptor;

    static {
        final FieldDescriptor.Builder builder = FieldDescriptor
                .builder(
                        "format");
        AtProtobuf tagBuilder;
        {
            final AtProtobuf tags = new AtProtobuf();
            tags.tag(1);
            tagBuilder = tags;
        }
        // Tag 1 is the field number used on the wire, so changing it changes how format is
        // encoded.
        formatDescriptor =
                builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object target)
            throws IOException {
        final FormatRecord record = (FormatRecord) value;
        final ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    private NavigationIconCodec() {}
}
