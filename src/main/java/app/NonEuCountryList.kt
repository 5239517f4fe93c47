/*
 * Holds a nullable list of country DTOs under a JSON key and gives it value semantics, with equals
 * and hashCode based on that list alone. toString builds its text from two pieces that the
 * companion's decryptString decodes at run time and writes into a one-slot array. Decoding walks
 * the input twice with a shared DecryptState, calling helper methods that are found by reflection
 * once and then reused from ReflectionCache.
 */
package app

import java.lang.reflect.Method

class NonEuCountryList(nonEuCountryDtos: List<NonEuCountryDto>?) {

    @JsonKey(value = "nonEuCountryDtos")
    val nonEuCountryDtos: List<NonEuCountryDto>? = nonEuCountryDtos

    override fun toString(): String {
        val nonEuCountryDtos = this.nonEuCountryDtos
        // Each decoded piece comes back through a one-element array, so a fresh slot is made for
        // each call and read right after it.
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 63697, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(nonEuCountryDtos)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\uf911'), 56113, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {

        // Kotlin's hashCode on a nullable value gives 0 for null, so an instance with no list
        // still hashes.
        return nonEuCountryDtos.hashCode()
    }

    override fun equals(other: Any?): Boolean {

        // Two instances with null lists compare equal, since == on nullable values treats two
        // nulls as equal.
        return this === other || other is NonEuCountryList && nonEuCountryDtos == other.nonEuCountryDtos
    }
    constructor(marker: Byte) : this(null)
    /**
     * The no-argument form goes through the Byte constructor, so it also ends with a null list.
     */
    constructor() : this(0.toByte())

    companion object {

        private var key = 6022789874258075894L

        // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in values[0].
        private fun decryptString(array: CharArray, read: Int, values: Array<Any?>) {
            val decryptObject = DecryptState()
            decryptObject.seed = read
            // Holds one Long per input char, filled in the first pass and narrowed to chars in the
            // second.
            val intArray = LongArray(array.size)
            decryptObject.position = 0

            // The loop body changes position only through the reflective helpers that receive
            // decryptObject, so those helpers must advance it for the loop to end.
            while (decryptObject.position < array.size) {
                val index = decryptObject.position
                val c = array[decryptObject.position]
                val transformed = try {
                    // The Method is resolved once per cache key and reused on later calls.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, decryptObject, decryptObject) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps errors thrown by the helper, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                intArray[index] = transformed xor (key xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decryptObject, decryptObject)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val decoded = CharArray(intArray.size)
            // Reset so the second pass starts again from the first element.
            decryptObject.position = 0

            while (decryptObject.position < array.size) {
                // toInt followed by toChar keeps only the low 16 bits of each masked value.
                decoded[decryptObject.position] = intArray[decryptObject.position].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, decryptObject, decryptObject)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            values[0] = String(decoded)
        }
    }
}
