/*
 * Provides a singleton Firebase ObjectEncoder for a value cast to setDragDecelerationFrictionCoef,
 * and the nested Styleable table. Class initialization builds protobuf field descriptors named
 * sourceLanguage and targetLanguage with tags 1 and 2. Styleable pairs an int array with index
 * constants into it.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class Attributes implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * The single shared instance; the private constructor keeps other code from creating more.
     */
    static final Attributes INSTANCE = new Attributes();
    
    static {
        // Each descriptor is built from a name plus an AtProtobuf property carrying its protobuf
        // tag number. Here sourceLanguage gets tag 1.
        FieldDescriptor.Builder sourceLanguage = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf sourceLanguageTag = new AtProtobuf();
        sourceLanguageTag.tag(1);
        sourceLanguage.withProperty(sourceLanguageTag.build()).build();
        // targetLanguage is given tag 2, so the two fields carry distinct tags.
        FieldDescriptor.Builder targetLanguage = FieldDescriptor.builder("targetLanguage");
        AtProtobuf targetLanguageTag = new AtProtobuf();
        targetLanguageTag.tag(2);
        targetLanguage.withProperty(targetLanguageTag.build()).build();
    }
    
    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        // encode receives untyped arguments and casts them. A value of any other type would fail
        // here with ClassCastException.
        setDragDecelerationFrictionCoef languages = (setDragDecelerationFrictionCoef) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
    
    private Attributes() {
    }

    public static final class Styleable
    {
        public static final int[] ATTR_IDS;
        public static final int ATTR_0;
        public static final int ATTR_1;
        public static final int ATTR_10;
        public static final int ATTR_11;
        public static final int ATTR_12;
        public static final int ATTR_13;
        public static final int ATTR_14;
        public static final int ATTR_15;
        public static final int ATTR_16;
        public static final int ATTR_17;
        public static final int ATTR_18;
        public static final int ATTR_19;
        public static final int ATTR_2;
        public static final int ATTR_20;
        public static final int ATTR_21;
        public static final int ATTR_22;
        public static final int ATTR_3;
        public static final int ATTR_4;
        public static final int ATTR_5;
        public static final int ATTR_6;
        public static final int ATTR_7;
        public static final int ATTR_8;
        public static final int ATTR_9;
        
        static {
            // The 23 entries are consecutive ints rising by one from the first.
            ATTR_IDS = new int[] { 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419 };
            // Each ATTR_n constant equals n and indexes ATTR_IDS. For example, ATTR_IDS[ATTR_2] is
            // 2130969399 and ATTR_IDS[ATTR_22] is the last entry, 2130969419.
            ATTR_0 = 0;
            ATTR_1 = 1;
            ATTR_2 = 2;
            ATTR_3 = 3;
            ATTR_4 = 4;
            ATTR_5 = 5;
            ATTR_6 = 6;
            ATTR_7 = 7;
            ATTR_8 = 8;
            ATTR_9 = 9;
            ATTR_10 = 10;
            ATTR_11 = 11;
            ATTR_12 = 12;
            ATTR_13 = 13;
            ATTR_14 = 14;
            ATTR_15 = 15;
            ATTR_16 = 16;
            ATTR_17 = 17;
            ATTR_18 = 18;
            ATTR_19 = 19;
            ATTR_20 = 20;
            ATTR_21 = 21;
            ATTR_22 = 22;
        }
    }
}
