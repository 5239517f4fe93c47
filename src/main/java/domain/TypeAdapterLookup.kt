package domain

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/** Finds the Gson adapter that the configuration models' generated writers write a field with. */
object TypeAdapterLookup {

    /** The adapter of [value]'s own class when it is a subclass of [type], else the adapter of [type]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> adapterFor(gson: Gson, type: Class<T>, value: T?): TypeAdapter<T> =
        if (value != null && value.javaClass != type) {
            gson.getAdapter(value.javaClass as Class<T>)
        } else {
            gson.getAdapter(type)
        }

    /** The adapter of [value]'s own class when it is not the raw class of [type], else the adapter of [type]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> adapterFor(gson: Gson, type: TypeToken<T>, value: T?): TypeAdapter<T> =
        if (value != null && value.javaClass != type.rawType) {
            gson.getAdapter(value.javaClass as Class<T>)
        } else {
            gson.getAdapter(type)
        }

    /**
     * The same lookup under the name that the record models make it by; they pass a primitive class
     * (`Long::class.javaPrimitiveType`), which Kotlin types as nullable but is there for every primitive.
     */
    @JvmStatic
    fun <T> resolve(gson: Gson, type: Class<T>?, value: T?): TypeAdapter<T> =
        adapterFor(gson, requireNotNull(type), value)
}
