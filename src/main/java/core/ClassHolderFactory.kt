package core

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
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
        val generic = lambda.javaClass.genericInterfaces.firstOrNull()
        val raw = (generic as? ParameterizedType)?.rawType as? Class<*>
        if (generic is ParameterizedType && raw != null && raw.name.matches(Regex("kotlin\\.jvm\\.functions\\.Function\\d+"))) {
            val args = generic.actualTypeArguments.map(::kotlinName)
            return args.dropLast(1).joinToString(", ", "(", ") -> ") + args.last()
        }
        val type = generic?.toString() ?: lambda.javaClass.name
        return type.removePrefix("kotlin.jvm.functions.")
    }

    private fun kotlinName(t: Type): String =
        if (t is Class<*>) (t.kotlin.qualifiedName ?: t.name) + "?" else t.toString()
}

/** A Kotlin class as the generated code reads it: [displayName] is its simple name. */
class ClassHolder(val kotlinClass: KClass<*>) {
    fun displayName(): String? = kotlinClass.simpleName

    override fun equals(other: Any?): Boolean = other is ClassHolder && other.kotlinClass == kotlinClass

    override fun hashCode(): Int = kotlinClass.hashCode()

    override fun toString(): String = kotlinClass.toString()
}
