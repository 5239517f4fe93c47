/*
 * Combines a property reference, whose get calls the getter on a receiver, with helpers that
 * handle the UnknownFields attached to StateUsable messages. The helpers create, read and replace
 * that field set, freeze it, write it, merge two sets, add varint entries and report sizes.
 * Objects passed in must be of those casted types or a ClassCastException is thrown.
 */
package o;

import app.FieldWriter;

import kotlin.reflect.KDeclarationContainer;
import java.io.IOException;

public class FieldAccessor extends PropertyReferenceBase {
    public FieldAccessor(KDeclarationContainer containerObj, String exceptionType, String otherName) {
        // containerObj must be a ClassDeclarationContainer. The last argument is 0 when it is also
        // a ClassReferenceContainer and 1 otherwise, and there is no bound receiver.
        super(NO_RECEIVER, ((ClassDeclarationContainer) containerObj).getContainerClass(), exceptionType, otherName, !(containerObj instanceof ClassReferenceContainer) ? 1 : 0);
    }

    public FieldAccessor(Class receiverType, String exceptionType, String otherName, int notCancellable) {
        super(NO_RECEIVER, receiverType, exceptionType, otherName, notCancellable);
    }

    public FieldAccessor(Object boundReceiver, Class receiverType, String exceptionType, String otherName, int notCancellable) {
        super(boundReceiver, receiverType, exceptionType, otherName, notCancellable);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    final Object newFields() {
        return UnknownFields.newInstance();
    }

    final Object getFields(Object obj) {
        return ((StateUsable) obj).unknownFields;
    }

    final void setFields(Object obj, Object obj2) {
        ((StateUsable) obj).unknownFields = (UnknownFields) obj2;
    }

    final void freeze(Object obj) {
        ((StateUsable) obj).unknownFields.makeImmutable();
    }

    final void writeFields(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFields) obj).writeTo(writer);
    }

    /**
     * An empty incoming set (equal to the default instance) leaves obj unchanged; otherwise both
     * are combined into the returned value.
     */
    final Object merge(Object obj, Object obj2) {
        UnknownFields defaultInstance = UnknownFields.getDefaultInstance();
        UnknownFields other = (UnknownFields) obj2;
        if (!other.equals(defaultInstance)) {
            return UnknownFields.combine((UnknownFields) obj, other);
        }
        return obj;
    }

    /**
     * For example, field number 5 is stored under tag 40.
     */
    final void addVarint(Object obj, int i, long j) {
        // The field number is shifted into a tag with wire type 0.
        ((UnknownFields) obj).storeField(i << 3, Long.valueOf(j));
    }

    final int alternateSizeOf(Object obj) {
        return ((UnknownFields) obj).getAlternateSize();
    }

    final int sizeOf(Object obj) {
        return ((UnknownFields) obj).getSize();
    }
}
