package o

import kotlin.reflect.KClass

/** Turns Java classes into the Kotlin classes that Koin lookups take. */
object KClassProvider {
    @JvmStatic
    fun <T : Any> get(type: Class<T>): KClass<T> = type.kotlin

    @JvmStatic
    fun <T : Any> kotlinClassOf(type: Class<T>): KClass<T> = type.kotlin
}
