/*
 * Resolves a KSerializer for a Java class by reflection, or returns null when none is found.
 * serializerForClassOrNull tries the options in a fixed order: unannotated enums, then interfaces,
 * then a static Companion's serializer method, then a singleton INSTANCE, then a marked nested
 * companion or a nested $serializer class, and last InterfaceSerializer when annotated. Any extra
 * serializers are passed as arguments to the serializer method that is found. The remaining public
 * helpers convert a ClassRef to a Java class and raise not-serializable errors.
 */
package o

import java.lang.reflect.Array as JavaArray
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

/**
 * No extra serializers are passed, so only serializer methods with no parameters can match.
 */
public fun <T : Any> serializerOrNull(type: ClassRef<T>): KSerializer<T>? = serializerOf(type)

@Suppress("UNCHECKED_CAST")
public fun <T : Any, E : T> ArrayList<E>.toTypedArrayOf(type: ClassRef<T>): Array<E> {
    // The array is allocated with exactly size slots, so toArray fills and returns this same
    // array, and its runtime component type is the Java class of type rather than Object.
    val array = JavaArray.newInstance(ClassRefs.toJavaClass(type), this.size) as Array<E>
    return this.toArray(array) as Array<E>
}

/**
 * Declared Nothing, so failNotSerializable must throw and this call never returns.
 */
public fun throwNotSerializable(type: ClassRef<*>): Nothing {
    FaceCaptureStep.failNotSerializable(type)
}

public fun throwSerializationException(c: Class<*>): Nothing {
    throw SerializationException(FaceCaptureStep.notSerializableMessage(ClassRefs.toClassRef(c)))
}

public fun <T : Any> serializerOf(type: ClassRef<T>, vararg serializers: KSerializer<Any>): KSerializer<T>? =
    serializerForClassOrNull(ClassRefs.toJavaClass(type), *serializers)

public fun <T> serializerForClassOrNull(c: Class<T>, vararg serializers: KSerializer<Any>): KSerializer<T>? {
    // An enum carrying either annotation skips this branch and goes through the companion lookups
    // below.
    if (c.isEnum && hasNoSerializerAnnotations(c)) {
        return enumSerializer(c)
    }

    // An interface with no SerializerAnnotation, or one naming InterfaceSerializer, resolves here;
    // if the annotation names another class, resolution continues.
    if (c.isInterface) serializableAnnotationOnly(c)?.let { return it }

    // The elvis chain fixes the priority: the Companion field first, then a Kotlin object's
    // INSTANCE, then a marked companion or a $serializer class.
    val companion = companionSerializer<T>(c, *serializers) ?: objectSerializer(c) ?: companionObjectSerializer(c, *serializers)
    if (companion != null) return companion
    // Last resort, reached only when every reflective lookup above returned null.
    if (hasGeneratedSerializerAnnotation(c)) {
        @Suppress("UNCHECKED_CAST")
        return InterfaceSerializer(ClassRefs.toClassRef(c)) as KSerializer<T>
    }
    return null
}

private fun <T> companionObjectSerializer(c: Class<T>, vararg serializers: KSerializer<Any>): KSerializer<T>? {
    // Try to find a companion object and its associated serializer() method
    companionObject(c)?.let { companion -> invokeSerializerMethod<T>(companion, *serializers)?.let { return it } }
    try {
        // Fall back to the only nested class named $serializer and its INSTANCE field
        val serializerClass = c.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }

        // getField sees only public fields, and as? yields null when INSTANCE is not a
        // KSerializer; singleOrNull also gives null for zero or several matches.
        @Suppress("UNCHECKED_CAST")
        return serializerClass?.getField("INSTANCE")?.get(null) as? KSerializer<T>
    } catch (e: NoSuchFieldException) {
        // ignore
    }

    return null
}

// The first nested class carrying the companion marker names the static field holding the companion
private fun companionObject(c: Class<*>): Any? {
    val companionClass = c.declaredClasses.firstOrNull {
        it.getAnnotation(CompanionMarker::class.java) != null
    }
    // The static field is looked up by the nested class's simple name; staticField turns any
    // failure into null.
    return companionClass?.let { staticField(c, it.simpleName) }
}

private fun hasNoSerializerAnnotations(c: Class<*>): Boolean = c.getAnnotation(
    SerializerAnnotation::class.java
) == null && c.getAnnotation(
    UseInterfaceSerializer::class.java
) == null

private fun hasGeneratedSerializerAnnotation(c: Class<*>): Boolean = c.getAnnotation(UseInterfaceSerializer::class.java) != null ||
        c.getAnnotation(SerializerAnnotation::class.java)?.let {
            it.serializerClass == InterfaceSerializer::class
        } ?: false

private fun <T> serializableAnnotationOnly(c: Class<T>): KSerializer<T>? {
    val serializableWith = c.getAnnotation(SerializerAnnotation::class.java)
    // With no annotation, null == true is false, so InterfaceSerializer is returned; an annotation
    // naming any other class returns null.
    if (serializableWith?.let { it.serializerClass != InterfaceSerializer::class } == true) {
        return null
    }
    @Suppress("UNCHECKED_CAST")
    return InterfaceSerializer(ClassRefs.toClassRef(c)) as KSerializer<T>
}

private fun <T> companionSerializer(c: Class<*>, vararg serializers: KSerializer<Any>): KSerializer<T>? =
    staticField(c, "Companion")?.let { invokeSerializerMethod<T>(it, *serializers) }

private fun <T> invokeSerializerMethod(companion: Any, vararg serializers: KSerializer<Any>): KSerializer<T>? {
    try {
        // One KSerializer parameter type per supplied serializer, so two serializers select
        // serializer(KSerializer, KSerializer).
        val methodClasses = Array(serializers.size) { KSerializer::class.java }
        @Suppress("UNCHECKED_CAST")
        return companion.javaClass.getDeclaredMethod("serializer", *methodClasses)
            .invoke(companion, *serializers) as? KSerializer<T>
    } catch (e: NoSuchMethodException) {
        // ignore
    } catch (e: InvocationTargetException) {
        // Rethrows with the underlying cause as the target, keeping the cause's message or else
        // the outer one; a missing cause rethrows the original.
        e.cause?.let {
            throw InvocationTargetException(it, it.message ?: e.message)
        }
        throw e
    }
    return null
}

/**
 * Every Throwable becomes null, including a missing field, denied access, or reading an instance
 * field with a null receiver.
 */
private fun staticField(c: Class<*>, name: String): Any? = try {
    c.getDeclaredField(name).apply { isAccessible = true }.get(null)
} catch (e: Throwable) {
    null
}

@Suppress("UNCHECKED_CAST")
private fun <T> enumSerializer(c: Class<T>): KSerializer<T> {
    // enumConstants supplies the constants in declaration order, passed together with the
    // canonical name.
    return EnumValuesSerializer(c.canonicalName, c.enumConstants as Array<Enum<*>>) as KSerializer<T>
}

private fun <T> objectSerializer(c: Class<T>): KSerializer<T>? {
    // Local and anonymous classes have no canonical name, so they never resolve as objects.
    val fieldName = c.canonicalName ?: return null
    if (StringChecks.hasPrefix(fieldName, "java.") || StringChecks.hasPrefix(fieldName, "kotlin.")) return null
    // Requires exactly one static INSTANCE field whose type is the class itself; zero or several
    // matches give null.
    val instanceField = c.declaredFields.singleOrNull { field ->
        field.name == "INSTANCE" && field.type == c && Modifier.isStatic(field.modifiers)
    } ?: return null
    val objectInstance = instanceField.get(null)

    // c.methods also includes inherited public methods, and exactly one no-argument serializer
    // returning KSerializer is required.
    val serializerMethod = c.methods.singleOrNull { method ->
        method.name == "serializer" && method.parameterTypes.isEmpty() && method.returnType == KSerializer::class.java
    } ?: return null
    @Suppress("UNCHECKED_CAST")
    return serializerMethod.invoke(objectInstance) as? KSerializer<T>
}

public fun isArrayType(type: ClassRef<Any>): Boolean = ClassRefs.toJavaClass(type).isArray
