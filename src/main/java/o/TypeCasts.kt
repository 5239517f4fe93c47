/*
 * Casts values to a KClass after an isInstance check. A mismatch, including a null value, throws
 * ClassCastException in checkedCast and yields null in castOrNull.
 */
package o

import kotlin.reflect.KClass

public fun <T : Any> checkedCast(captured: KClass<T>, value: Any?): T
{
    if (!captured.isInstance(value)) {
        throw ClassCastException("Value cannot be cast to " + captured.qualifiedName)
    }
    return value as T
}

public fun <T : Any> castOrNull(captured: KClass<T>, value: Any?): T?
{
    return if (captured.isInstance(value)) value as T else null
}
