package o

/**
 * A read-only set whose changes give a new set and leave this one as it was.
 */
interface EditableSet<E> : Set<E> {
    fun withElement(element: E): EditableSet<E>

    fun withoutElement(element: E): EditableSet<E>
}
