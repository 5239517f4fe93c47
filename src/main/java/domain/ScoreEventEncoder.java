/*
 * Singleton Firebase ObjectEncoder for ScoreEvent, the smallest here, with two protobuf fields:
 * scoreType as tag 1 and score as tag 2. Its static initializer builds both FieldDescriptors with
 * AtProtobuf tags, and encode casts its arguments.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ScoreEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Sole instance; the private constructor stops other code from making more.
     */
    static final ScoreEventEncoder INSTANCE = new ScoreEventEncoder();

    // Builds the protobuf field descriptors (tags 1..2); the results are not kept.
    static {
        FieldDescriptor.Builder scoreTypeField = FieldDescriptor.builder("scoreType");
        AtProtobuf scoreTypeTag = new AtProtobuf();
        scoreTypeTag.tag(1);
        scoreTypeField.withProperty(scoreTypeTag.build()).build();
        FieldDescriptor.Builder scoreField = FieldDescriptor.builder("score");
        AtProtobuf scoreTag = new AtProtobuf();
        scoreTag.tag(2);
        scoreField.withProperty(scoreTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A ScoreEvent or null passes; other types throw ClassCastException.
        ScoreEvent event = (ScoreEvent) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private ScoreEventEncoder() {}
}
