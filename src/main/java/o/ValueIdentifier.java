/*
 * Wraps one non-null object as a CameraX Identifier, with equality and hashing defined by that
 * object.
 */
package o;

import androidx.camera.core.impl.Identifier;

final class ValueIdentifier extends Identifier {
    private final Object value;

    ValueIdentifier(Object obj) {
        // A null value is rejected here, so equals and hashCode can dereference value without a
        // check.
        if (obj != null) {
            this.value = obj;
            return;
        }
        throw new NullPointerException("Null value");
    }

    @Override
    public String toString() {
        return "Identifier{value=" + this.value + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares with any Identifier by getValue, not only with this class.
        if (obj instanceof Identifier) {
            return this.value.equals(((Identifier) obj).getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the value's hash with 1000003.
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
