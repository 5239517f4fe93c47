/*
 * Adds the encoding of ValueRecord to a Firebase encoder configuration. configure registers one
 * stateless encoder, which writes each record as five named fields in a fixed order. The private
 * constructor makes CONFIG the only instance of the configurator.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import java.io.IOException;

/** Registers the encoder of {@link ValueRecord}, which writes its five values under their names. */
public final class ValueRecordEncoder implements Configurator {
    public static final Configurator CONFIG = new ValueRecordEncoder();

    private ValueRecordEncoder() {
    }

    @Override
    public void configure(EncoderConfig<?> config) {
        // Binds ValueRecord.class to the shared RecordEncoder; configure stores nothing of its
        // own, so calling it on several configs is harmless.
        config.registerEncoder(ValueRecord.class, RecordEncoder.INSTANCE);
    }

    private static final class RecordEncoder implements ObjectEncoder<ValueRecord> {
        static final RecordEncoder INSTANCE = new RecordEncoder();
        /**
         * The descriptors are built once and reused for every record. Their names become the keys
         * of the encoded output, so renaming one changes what readers of that output see.
         */
        private static final FieldDescriptor NAME = FieldDescriptor.of("name");
        private static final FieldDescriptor TIMESTAMP = FieldDescriptor.of("timestamp");
        private static final FieldDescriptor VALUE = FieldDescriptor.of("value");
        private static final FieldDescriptor DESCRIPTION = FieldDescriptor.of("description");
        private static final FieldDescriptor LABEL = FieldDescriptor.of("label");

        @Override
        public void encode(ValueRecord record, ObjectEncoderContext context) throws IOException {
            // Fields are added in this order. Each value is handed to the context as it is,
            // including a null string, and the context decides how to write it.
            context.add(NAME, record.name());
            context.add(TIMESTAMP, record.timestamp());
            context.add(VALUE, record.value());
            context.add(DESCRIPTION, record.description());
            context.add(LABEL, record.label());
        }
    }
}
