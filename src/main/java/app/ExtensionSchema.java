/*
 * Handles extension entries for a message schema: it freezes the extension state, parses an
 * extension value into a field set, and writes an extension value to a writer. Parsing reads a
 * whole message whose class comes from the entry's default value and stores it in the field set
 * under the entry's read descriptor. Writing picks a writer call from the ordinal of the key's
 * field type and writes every value under the same fixed field number.
 */
package app;

import java.io.IOException;
import java.util.Map;

final class ExtensionSchema extends MatrixHCETransactionState {
    /**
     * Freezes the extension state held by the object, which must be a
     * ProvisionNotificationIntentMode.
     */
    @Override
    final void makeImmutable(Object obj) {
        ((ProvisionNotificationIntentMode) obj).state.makeImmutable();
    }

    @Override
    final void parseItem(MatrixEncoder matrixEncoder, Object obj, MatrixHCETransactionDetailsTransactionStatus matrixHCETransactionDetailsTransactionStatus, FieldSet fieldSet) throws IOException {
        ExtensionEntry extensionEntry = (ExtensionEntry) obj;
        // The default value's runtime class tells the encoder which message type to build, so a
        // null default value fails here with NullPointerException.
        Object value = matrixEncoder.readMessage(extensionEntry.defaultValue.getClass(), matrixHCETransactionDetailsTransactionStatus);
        fieldSet.read(extensionEntry.read, value);
    }

    // Writes the entry's value with the writer method that matches the key's field type.
    @Override
    final void read(MatrixWriter matrixWriter, Map.Entry entry) throws IOException {
        FieldDescriptor key = (FieldDescriptor) entry.getKey();
        Type type = Type.DOUBLE;
        // Each case casts the value to the boxed type its writer call needs, and a value of
        // another type throws ClassCastException; for example, ordinal 8 expects a String and
        // ordinal 2 a Long.
        switch (key.read.ordinal()) {
            case 0:
                matrixWriter.writeDouble(32149011, ((Double) entry.getValue()).doubleValue());
                return;
            case 1:
                matrixWriter.writeFloat(32149011, ((Float) entry.getValue()).floatValue());
                return;
            case 2:
                matrixWriter.write(32149011, ((Long) entry.getValue()).longValue());
                return;
            case 3:
                matrixWriter.writeUnsignedLong(32149011, ((Long) entry.getValue()).longValue());
                return;
            case 4:
                matrixWriter.writeInt(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 5:
                matrixWriter.writeFixedLong(32149011, ((Long) entry.getValue()).longValue());
                return;
            case 6:
                matrixWriter.write(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 7:
                matrixWriter.read(32149011, ((Boolean) entry.getValue()).booleanValue());
                return;
            case 8:
                matrixWriter.writeString(32149011, (String) entry.getValue());
                return;
            case 9:
                // Group and message values look up their schema from the value's own runtime
                // class, not from the descriptor.
                matrixWriter.writeGroup(32149011, entry.getValue(), MatrixFactory.getInstance().schemaFor(entry.getValue().getClass()));
                return;
            case 10:
                matrixWriter.read(32149011, entry.getValue(), MatrixFactory.getInstance().schemaFor(entry.getValue().getClass()));
                return;
            case 11:
                matrixWriter.writeBytes(32149011, (MatrixHCEPaymentScheme) entry.getValue());
                return;
            case 12:
                matrixWriter.writeUnsignedInt(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 13:
                matrixWriter.writeInt(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 14:
                matrixWriter.writeSignedFixedInt(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 15:
                matrixWriter.writeSignedFixedLong(32149011, ((Long) entry.getValue()).longValue());
                return;
            case 16:
                matrixWriter.read(32149011, ((Integer) entry.getValue()).intValue());
                return;
            case 17:
                matrixWriter.read(32149011, ((Long) entry.getValue()).longValue());
                return;
            // Ordinals above 17 write nothing and raise no error.
            default:
                return;
        }
    }
}
