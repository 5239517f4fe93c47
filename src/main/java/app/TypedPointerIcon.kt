/*
 * A value type for a pointer icon identified only by an int type, with equality, hash code and
 * text all derived from that single field.
 */
package app

class TypedPointerIcon(val type: Int) : PointerIconSpec {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null other gives a null class here, so equals returns false for null.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as TypedPointerIcon
        return this.type == other.type
    }

    override fun toString(): String {
        // For example, type 1000 prints as AndroidPointerIcon(type=1000).
        val sb = StringBuilder("AndroidPointerIcon(type=")
        sb.append(this.type)
        sb.append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        // The type itself is the hash, which agrees with equals comparing only type.
        return this.type
    }
}
