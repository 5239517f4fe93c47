/*
 * A stateless ObjectEncoder singleton for TransactionInformationType values; loading the class
 * builds descriptors for errorCode as protobuf tag 1 and textDetectionOptions as tag 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FirebaseCrashlyticsKtxRegistrar implements com.google.firebase.encoders.ObjectEncoder {
    static final FirebaseCrashlyticsKtxRegistrar INSTANCE = new FirebaseCrashlyticsKtxRegistrar();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private FirebaseCrashlyticsKtxRegistrar() {
    }

    static {
        // Each descriptor gets its own AtProtobuf with its tag set before build, so the two fields
        // carry distinct tags.
        FieldDescriptor.Builder entry = FieldDescriptor.builder("errorCode");
        AtProtobuf builder = new AtProtobuf();
        builder.tag(1);
        entry.withProperty(builder.build()).build();
        FieldDescriptor.Builder entry2 = FieldDescriptor.builder("textDetectionOptions");
        AtProtobuf builder2 = new AtProtobuf();
        builder2.tag(2);
        entry2.withProperty(builder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if value or context is of another type.
        TransactionInformationType transactionInfo = (TransactionInformationType) value;
        ObjectEncoderContext spec = (ObjectEncoderContext) context;
        throw null;
    }
}
