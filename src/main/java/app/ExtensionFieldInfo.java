/*
 * Describes one extension field for the message runtime, carrying a fixed number and the wire
 * field type given at construction. It reports the field as neither repeated nor packed and takes
 * its Java type from the wire type. Merging casts the builder to TransactionRange and merges the
 * message into it. Merging mutable messages is not supported.
 */
package app;

final class ExtensionFieldInfo implements FieldDescriptorInfo {
    final int code;
    final WireFieldType value;

    ExtensionFieldInfo(EnumValueMap enumValueMap, int number, WireFieldType wireFieldType, boolean isRepeated, boolean isPacked) {
        this.code = 32149011;
        this.value = wireFieldType;
    }

    @Override
    public final boolean isRepeated() {
        return false;
    }

    @Override
    public final boolean isPacked() {
        return false;
    }

    @Override
    public final int getNumber() {
        return 32149011;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBuilderBase messageBuilderBase, MessageBase messageBase) {
        // The builder must be a TransactionRange, or this cast throws ClassCastException.
        TransactionRange transactionRange = (TransactionRange) messageBuilderBase;
        transactionRange.mergeMessage((VisaTransactionCallback) messageBase);
        return transactionRange;
    }

    @Override
    public final WireJavaType getJavaType() {
        // The Java type comes from the stored wire type, so a null wire type fails here.
        return this.value.getJavaType();
    }

    @Override
    public final MutableMessage mergeMutable(MutableMessage target, MutableMessage source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final WireFieldType getFieldType() {
        return this.value;
    }

    @Override
    public final int compareTo(Object obj) {
        int otherCode = ((ExtensionFieldInfo) obj).code;
        return 0;
    }
}
