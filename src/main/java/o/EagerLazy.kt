package o

import java.io.Serializable
import kotlin.Lazy

/** A lazy value that already holds its value (the form a lazy value is serialized in). */
class EagerLazy<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
