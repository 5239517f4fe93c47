package core

import kotlin.reflect.KClass

/** Turns a Java class into the Kotlin class that the injector looks definitions up by. */
object ClassHolderFactory {
    @JvmStatic
    fun <T : Any> create(type: Class<T>): KClass<T> = type.kotlin

    /** The Kotlin class of [type], in the form whose [ClassHolder.displayName] the generated code reads. */
    @JvmStatic
    fun forClass(type: Class<*>): ClassHolder = ClassHolder(type.kotlin)

    /** The function type that [lambda] implements, as in "(kotlin.Any?) -> kotlin.Any?", for a lambda's toString. */
    @JvmStatic
    fun renderName(lambda: Any): String {
        val type = lambda.javaClass.genericInterfaces.firstOrNull()?.toString() ?: lambda.javaClass.name
        return type.removePrefix("kotlin.jvm.functions.")
    }
}

/** A Kotlin class as the generated code reads it: [displayName] is its simple name. */
class ClassHolder(val kotlinClass: KClass<*>) {
    fun displayName(): String? = kotlinClass.simpleName

    override fun equals(other: Any?): Boolean = other is ClassHolder && other.kotlinClass == kotlinClass

    override fun hashCode(): Int = kotlinClass.hashCode()

    override fun toString(): String = kotlinClass.toString()
}
