/*
 * Holds three nullable settings, a read flag, a write flag and a label, with setters, getters and
 * equality and hashing based on their values. Every constructor leaves all three null, so values
 * arrive only through the setters. toString builds its text from four pieces made by decodeString,
 * which shifts each character by a delta and passes it through a method found by reflection and
 * cached in ReflectionCache, then may rotate and reverse the array. readFlag goes through the
 * companion's dispatch, which returns the read field of the object in args[0].
 */
package o

import java.lang.reflect.Method

class SkeinParameters {

    private var read: Boolean? = null
    private var write: Boolean? = null
    private var label: String? = null

    /**
     * Chains through the Byte constructor to the three-argument one, so the result matches the
     * others: all fields null.
     */
    constructor() : this(0.toByte())

    /**
     * The marker value is ignored.
     */
    constructor(marker: Byte) : this(null, null, null)

    // The arguments are not stored; every field starts out null.
    constructor(readFlag: Boolean?, writeFlag: Boolean?, labelText: String?) {
        this.read = null
        this.write = null
        this.label = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SkeinParameters) {
            // Compares all three fields with ==, so two nulls count as equal; hashCode uses the
            // same three fields, which keeps the two consistent.
            return this.read == other.read && this.write == other.write && this.label == other.label
        }
        return false
    }

    override fun toString(): String {
        val read = this.read
        val write = this.write
        val label = this.label
        val part1 = arrayOfNulls<Any>(1)
        // Each decoded piece comes back through a one-element array; the pieces go around the
        // field values in the order read, write, label.
        decodeString(true, 22, charArrayOf(), 52, 263, part1)
        val builder = StringBuilder((part1[0] as java.lang.String).intern()).append(read)
        val part2 = arrayOfNulls<Any>(1)
        decodeString(false, 18, charArrayOf(), 20, 255, part2)
        builder.append((part2[0] as java.lang.String).intern()).append(write)
        val part3 = arrayOfNulls<Any>(1)
        decodeString(false, 6, charArrayOf(), 12, 251, part3)
        builder.append((part3[0] as java.lang.String).intern()).append(label)
        val part4 = arrayOfNulls<Any>(1)
        decodeString(true, 1, charArrayOf('\u0000'), 1, 203, part4)
        return builder.append((part4[0] as java.lang.String).intern()).toString()
    }
    companion object {
        private val encodedTable: ByteArray = byteArrayOf()
        private val charKey: Int = 661538692

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? {
            return readFlagHelper(args)
        }

        private fun readFlagHelper(args: Array<Any?>): Any? {

            val self = args[0] as SkeinParameters
            val read = self.read
            return read
        }
    }

    // Builds a string from the encoded byte table and stores it in result[0].
    private fun decodeKey(offset: Byte, length: Int, seed: Byte, result: Array<Any?>) {

        val table = encodedTable
        // The first byte is offset*4+122, and each later byte is the previous value minus
        // table[position], where position starts at length+5 because it is incremented before use.
        var value = (offset.toInt() * 4) + 122
        // With seed 0, as in the call from decodeString, size is 1, so the loop returns after the
        // first byte without reading the table.
        val size = (seed.toInt() * 3) + 1
        var position = length + 4
        val bytes = ByteArray(size)
        var index = 0
        while (true) {
            position = position + 1
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == size) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to one char
                // in 0..255, so negative bytes become 128..255.
                result[0] = java.lang.String(bytes, 0).toString()
                return
            }
            value = value + (-table[position])
            index = next
        }
    }

    // Decodes the given characters, optionally rotating and reversing them, and stores the text in output[0].
    private fun decodeString(
        reverse: Boolean,
        rotation: Int,
        source: CharArray,
        size: Int,
        delta: Int,
        output: Array<Any?>
    ) {

        val state = DecodeState()
        val result = CharArray(size)
        state.index = 0
        // state.index is not incremented in this loop; the loop only moves on if the reflective
        // call below changes it.
        while (state.index < size) {
            state.current = source[state.index]
            result[state.index] = (state.current.toInt() + delta).toChar()
            val position = state.index
            val shifted = result[position]
            val decoded = try {
                // The Method is looked up once per key, with its name built by decodeKey, then
                // kept in ReflectionCache.methods for later calls.
                var method = ReflectionCache.methods[2055536084]
                if (method == null) {
                    val targetClass = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val nameOffset: Byte = 0
                    val nameLength = (nameOffset - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(nameOffset, nameLength.toInt(), (nameLength + 1).toByte(), name)
                    method = targetClass.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, shifted.toInt(), charKey) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original one.
                throw e.cause ?: e
            }
            result[position] = decoded
            try {
                var method = ReflectionCache.methods[-508744446]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                        "", Any::class.java, Any::class.java
                    )
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: with size 5 and rotation 2, abcde becomes cdeab. A
        // rotation larger than size makes arraycopy throw.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(size)
            System.arraycopy(result, 0, copy, 0, size)
            System.arraycopy(copy, 0, result, size - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, size - state.shift)
        }

        val finalChars = run {
            if (reverse) {
                val reversed = CharArray(size)
                state.index = 0
                // reversed[i] takes result[size-1-i]; as in the first loop, the index advances
                // only through the reflective call.
                while (state.index < size) {
                    reversed[state.index] = result[size - state.index - 1]
                    try {
                        var method = ReflectionCache.methods[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java
                            )
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                result
            }
        }

        val text: String = String(finalChars)
        output[0] = text
    }

    fun labelText(): String? {
        return this.label
    }

    fun readFlag(): Boolean? {
        val args = arrayOf<Any?>(this)
        // dispatch does not use the three numbers; the result is the read field, cast back to
        // Boolean?.
        val result = dispatch(args, 956313883, -956313883, System.identityHashCode(this)) as Boolean?
        return result
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 scheme; Kotlin's hashCode on a null value gives 0, so an
        // object with all fields null hashes to 0.
        return (31 * (31 * (this.read.hashCode()) + this.write.hashCode()) + this.label.hashCode())
    }

    fun writeFlag(): Boolean? {
        return this.write
    }

    /**
     * None of the setters check their input, and null is accepted and clears the field.
     */
    fun setRead(value: Boolean?) {
        this.read = value
    }

    fun setWrite(value: Boolean?) {
        this.write = value
    }

    fun setLabel(value: String?) {
        this.label = value
    }

}
