/*
 * Holds per-field metadata: reflective Field handles for reading, writing and the declared field,
 * an accessor, a protobuf FieldType kind, flags and a value. Instances sort by their order field
 * through compareTo. getFieldType resolves the element or message class from the kind: message and
 * group kinds use the Java field's type or a fallback, and list kinds use a separately stored
 * class.
 */
package o;

import com.google.protobuf.FieldType;

import java.lang.reflect.Field;

final class FieldInfo implements Comparable {
    private Field readField;
    private Field writeField;
    private Field javaField;
    private FieldSupport.Accessor accessor;
    private FieldType kind;
    private Migration_11_12 declaredType;
    private boolean nullable;
    private int index;
    private boolean packed;
    private int order;
    private Class<?> fallbackType;
    private Object value;
    private Class<?> viewModelType;

    @Override
    public int compareTo(Object other) {
        // The raw Comparable bridge casts its argument, so comparing against a non-FieldInfo
        // object throws ClassCastException.
        return compareTo((FieldInfo) other);
    }

    public int compareTo(FieldInfo other) {
        // Orders ascending by order. Example: orders 3 and 7 give -4, so the first sorts before
        // the second.
        return order - other.order;
    }

    public Class<?> getFieldType() {
        switch (kind) {
            case MESSAGE:
            case GROUP:
                // If no Java field is recorded, fallbackType is returned instead, which may itself
                // be null.
                return javaField != null ? javaField.getType() : fallbackType;
            case MESSAGE_LIST:
            case GROUP_LIST:
                // List kinds return viewModelType, the class stored for list elements, not the
                // Field's own type.
                return viewModelType;
            default:
                // Scalar and every other kind yield null, so callers must handle a null class.
                return null;
        }
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPacked() {
        return packed;
    }

    public FieldType getKind() {
        return kind;
    }

    public int getIndex() {
        return index;
    }

    public Field getWriteField() {
        return writeField;
    }

    public Migration_11_12 getDeclaredType() {
        return declaredType;
    }

    public Object getValue() {
        return value;
    }

    public int getOrder() {
        return order;
    }

    public Field getJavaField() {
        return javaField;
    }

    public FieldSupport.Accessor getAccessor() {
        return accessor;
    }

    public Field getReadField() {
        return readField;
    }
}
