package o;

import java.io.IOException;

final class FieldAccessor extends UnknownFieldsSchema {
    @Override
    final Object newFields() {
        return UnknownFields.newInstance();
    }

    @Override
    final Object getFields(Object obj) {
        // obj must be a StateUsable; any other type throws ClassCastException here and in
        // setFields and freeze.
        return ((StateUsable) obj).unknownFields;
    }

    @Override
    final void setFields(Object obj, Object obj2) {
        ((StateUsable) obj).unknownFields = (UnknownFields) obj2;
    }

    @Override
    final void freeze(Object obj) {
        ((StateUsable) obj).unknownFields.makeImmutable();
    }

    @Override
    final void writeFields(Object obj, FieldWriter writer) throws IOException {
        ((UnknownFields) obj).writeTo(writer);
    }

    @Override
    final Object merge(Object obj, Object obj2) {
        UnknownFields defaultInstance = UnknownFields.getDefaultInstance();
        UnknownFields other = (UnknownFields) obj2;
        // When obj2 equals the default instance, obj is returned unchanged and nothing is
        // combined.
        if (!other.equals(defaultInstance)) {
            return UnknownFields.combine((UnknownFields) obj, other);
        }
        return obj;
    }

    @Override
    final void addVarint(Object obj, int i, long j) {
        // The field number is shifted into a tag with wire type 0.
        ((UnknownFields) obj).storeField(i << 3, Long.valueOf(j));
    }

    @Override
    final int alternateSizeOf(Object obj) {
        // The alternate size comes from its own accessor and may differ from the getSize() value
        // returned by sizeOf.
        return ((UnknownFields) obj).getAlternateSize();
    }

    @Override
    final int sizeOf(Object obj) {
        return ((UnknownFields) obj).getSize();
    }
}
