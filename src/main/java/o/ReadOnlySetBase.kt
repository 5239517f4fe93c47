package o

/**
 * Base of the read-only sets: equals, hashCode, toString and isEmpty come from the library's AbstractSet.
 */
typealias ReadOnlySetBase<E> = AbstractSet<E>
