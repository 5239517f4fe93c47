package core

import kotlin.reflect.KClass

/** Turns a Java class into the Kotlin class that the injector looks definitions up by. */
object ClassHolderFactory {
    @JvmStatic
    fun <T : Any> create(type: Class<T>): KClass<T> = type.kotlin
}
