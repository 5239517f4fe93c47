/*
 * Singleton Firebase ObjectEncoder for LanguageIdOptions, describing three protobuf fields:
 * identifyLanguageConfidenceThreshold as tag 1, identifyAllLanguagesConfidenceThreshold as tag 2
 * and confidenceThreshold as tag 3. The static initializer builds each FieldDescriptor with an
 * AtProtobuf tag, and encode casts its arguments.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguageIdOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Built during class initialization; together with the private constructor, this makes it the
     * one instance.
     */
    static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    // Builds the protobuf field descriptors (tags 1..3); the results are not kept.
    static {
        // The local variable names are shortened, but the name passed to builder is the full field
        // name.
        FieldDescriptor.Builder identifyLanguageField = FieldDescriptor.builder("identifyLanguageConfidenceThreshold");
        AtProtobuf identifyLanguageTag = new AtProtobuf();
        identifyLanguageTag.tag(1);
        identifyLanguageField.withProperty(identifyLanguageTag.build()).build();
        FieldDescriptor.Builder identifyAllLanguagesField = FieldDescriptor.builder("identifyAllLanguagesConfidenceThreshold");
        AtProtobuf identifyAllLanguagesTag = new AtProtobuf();
        identifyAllLanguagesTag.tag(2);
        identifyAllLanguagesField.withProperty(identifyAllLanguagesTag.build()).build();
        FieldDescriptor.Builder confidenceThresholdField = FieldDescriptor.builder("confidenceThreshold");
        AtProtobuf confidenceThresholdTag = new AtProtobuf();
        confidenceThresholdTag.tag(3);
        confidenceThresholdField.withProperty(confidenceThresholdTag.build()).build();
    }

    // Checks the argument types, then always throws a NullPointerException.
    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // The value must be a LanguageIdOptions or null; any other type throws ClassCastException.
        LanguageIdOptions options = (LanguageIdOptions) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    private LanguageIdOptionsEncoder() {}
}
