package o

abstract class CaptureUploadServiceCompanion<E> : AbstractCollection<E>(), Set<E> {
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Set<*>) {
            return false
        }
        return isSetEqual(this, other)
    }

    override fun hashCode(): Int = computeHashCode(this)

    override fun iterator(): Iterator<E> = throw UnsupportedOperationException("Operation is not supported for read-only collection")

    companion object {
        /**
         * Computes an order-independent hash code: the sum of the elements' hash codes,
         * with null elements counting as 0.
         */
        fun computeHashCode(collection: Collection<*>): Int {
            var hashCode = 0
            val it = collection.iterator()
            while (it.hasNext()) {
                val nextHashCode = it.next()?.hashCode() ?: 0
                hashCode += nextHashCode
            }
            return hashCode
        }

        /**
         * Compares two sets using conditions specified in `Set.equals`.
         */
        fun isSetEqual(c: Set<*>, other: Set<*>): Boolean {
            return c.size == other.size && c.containsAll(other)
        }
    }
}
