/*
 * Exposes one shared lazy holder whose initializer returns null.
 */
@file:JvmName("RuntimeValueHolder")

package o

private val cachedValue: LazyValue<RuntimeValue> = LazyValues.create { null }

fun current(): LazyValue<RuntimeValue> {
    return cachedValue
}
