/*
 * Validates and holds the pieces that describe an extension field: its descriptor and, for
 * message-typed fields, the message default instance.
 */
package app;

public final class ExtensionInfo extends ExtensionBase {
    final MessageInstance messageDefaultInstance;
    final ExtensionDescriptor fieldInfo;

    ExtensionInfo(MessageInstance containingTypeDefaultInstance, Object obj, MessageInstance messageType, ExtensionDescriptor fieldInfo, Class<?> cls) {
        if (containingTypeDefaultInstance == null) {
            throw new IllegalArgumentException("Null containingTypeDefaultInstance");
        } else if (fieldInfo.fieldType == FieldValueType.MESSAGE && messageType == null) {
            throw new IllegalArgumentException("Null messageDefaultInstance");
        } else {
            this.messageDefaultInstance = messageType;
            this.fieldInfo = fieldInfo;
        }
    }
}
