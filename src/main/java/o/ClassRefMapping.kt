/*
 * Converts between Kotlin class references and Java Class objects by casting the reference to the
 * declaration container that holds its Java class, so a reference of any other kind fails with
 * ClassCastException.
 */
@file:JvmName("ClassRefMapping")

package o

import kotlin.jvm.internal.ClassBasedDeclarationContainer as JavaClassRef
import kotlin.reflect.KClass as ClassRef

fun <T : Any> ClassRef<T>.readClass(): Class<T> {
    // Unlike readWrapperClass, a primitive such as int is returned as the primitive class itself.
    return (this as JavaClassRef).jClass as Class<T>
}

// Primitive classes are replaced by their boxed counterparts.
@Suppress("UNCHECKED_CAST")
fun <T : Any> ClassRef<T>.readWrapperClass(): Class<T> {
    var wrapperClass = (this as JavaClassRef).jClass
    // Only primitives are remapped; a name outside the listed nine leaves the class unchanged.
    if (wrapperClass.isPrimitive) {
        wrapperClass = when (wrapperClass.name) {
            "int" -> Int::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.javaObjectType
            else -> wrapperClass
        }
    }

    return wrapperClass as Class<T>
}

fun <T : Any> Class<T>.wrap(): ClassRef<T> {
    return this.kotlin
}
