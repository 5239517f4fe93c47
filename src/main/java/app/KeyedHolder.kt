package app

// Two holders are equal when they have the same concrete class and equal keys.
abstract class KeyedHolder<out T : HolderKey> {

    abstract fun key(): T

    override fun equals(other: Any?): Boolean {
        // Comparing concrete classes keeps equality symmetric between different subclasses sharing
        // a key.
        return this === other || ((other != null) && (this::class.java == other::class.java) && key() == (other as KeyedHolder<*>).key())
    }

    override fun hashCode(): Int {
        return key().hashCode()
    }
}
