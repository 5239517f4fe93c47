/*
 * Holds a nullable RC564Engine and KeyHolder pair that is compared and hashed by value. Every
 * property accessor, and hashCode, equals and toString on some paths, also step two counters in
 * the companion object; all instances share these counters, and their parity decides which
 * branches run. toString assembles its text from three String fragments made by decodeInto.
 * decodeInto maps chars through static methods found by reflection and cached in
 * ClassResolver.methodCache, then rotates the chars and may reverse them.
 */
package o

import app.KeyHolder
import java.lang.reflect.Method
import o.alt1.DecodeState

class Substitution(engine: RC564Engine?, keyHolder: KeyHolder?) {

    /**
     * Backing fields are read directly by toString, hashCode and equals, so those methods skip the
     * counting accessors.
     */
    private var engineValue: RC564Engine? = engine
    private var keyHolderValue: KeyHolder? = keyHolder

    /**
     * The marker byte is ignored, and both fields start as null.
     */
    constructor(marker: Byte) : this(null, null)

    /**
     * Delegates through the byte constructor, so a no-argument instance also holds two nulls.
     */
    constructor() : this(0.toByte())

    var engine: RC564Engine?
        get() {
            // Worked case: with activityCounter at 1, first is 74, so writeCounter becomes 74 and
            // the parity test falls through; second is 95, which is stored back into
            // activityCounter.
            val first = activityCounter + 73
            writeCounter = first % 128
            val value = engineValue
            if (first % 2 != 0) {
                throw NullPointerException()
            }
            val second = writeCounter + 21
            activityCounter = second % 128
            return value
        }
        set(value) {
            // The setter starts from writeCounter: with writeCounter at 0, first is 21 and second
            // is 7. engineValue is assigned before either test, so the new value is already stored
            // whichever branch follows.
            val first = writeCounter + 21
            activityCounter = first % 128
            engineValue = value
            if (first % 2 == 0) {
                throw NullPointerException()
            }
            val second = writeCounter + 7
            activityCounter = second % 128
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    var keyHolder: KeyHolder?
        get() {
            // Unlike the engine getter, this path has no throwing branch and only advances the
            // counters.
            val first = activityCounter + 89
            writeCounter = first % 128
            val value = keyHolderValue
            val second = writeCounter + 17
            activityCounter = second % 128
            return value
        }
        set(value) {
            // first only feeds activityCounter, which second overwrites at once; only second's
            // parity is tested, after the value is stored.
            val first = writeCounter + 19
            activityCounter = first % 128
            keyHolderValue = value
            val second = writeCounter + 91
            activityCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
        }

    public override fun toString(): String {
        // Reads the backing fields rather than the properties, so building the text does not run
        // the accessor counter steps.
        val engine = engineValue
        val holder = keyHolderValue
        val first = arrayOfNulls<Any?>(1)
        decodeInto(true, 35, charArrayOf(), 53, 144, first)
        // intern returns the canonical instance, so repeated toString calls share the same
        // fragment Strings.
        val head = (first[0] as String).intern()
        val builder = StringBuilder(head).append(engine)
        val second = arrayOfNulls<Any?>(1)
        decodeInto(true, 9, charArrayOf(), 20, 138, second)
        val withHolder = builder.append((second[0] as String).intern()).append(holder)
        val third = arrayOfNulls<Any?>(1)
        decodeInto(false, 1, charArrayOf('\u0000'), 1, 84, third)
        val text = withHolder.append((third[0] as String).intern()).toString()
        // Only writeCounter moves here: from activityCounter 95, next is 218, stored as 90.
        val next = activityCounter + 123
        writeCounter = next % 128
        return text
    }

    /**
     * Combines as engineHash * 31 + holderHash, with null counting as 0. For example, a null
     * engine and a holder hashing to 5 give 5. This matches equals, which compares the same two
     * fields.
     */
    override fun hashCode(): Int {
        val engine = engineValue
        val engineHash: Int
        if (engine == null) {
            val next = activityCounter + 45
            writeCounter = next % 128
            engineHash = 0
        } else {
            engineHash = engine.hashCode()
            val next = activityCounter + 125
            writeCounter = next % 128
        }
        val holder = keyHolderValue
        var holderHash = 0
        if (holder != null) {
            val next = activityCounter + 75
            writeCounter = next % 128
            holderHash = holder.hashCode()
        }
        return engineHash * 31 + holderHash
    }

    /**
     * Kotlin != on the fields calls equals and treats two nulls as equal; any object that is not a
     * Substitution, null included, is unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = writeCounter + 95
            activityCounter = next % 128
            return true
        }

        when (other) {
            is Substitution -> {
                if (engineValue != other.engineValue) {
                    val next = activityCounter + 15
                    writeCounter = next % 128
                    return false
                }
                if (keyHolderValue != other.keyHolderValue) {
                    val next = activityCounter + 39
                    writeCounter = next % 128
                    return false
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * State here is static and is shared by every Substitution instance.
     */
    private companion object {

        private val seedBytes = byteArrayOf()
        private val seedLength = 23
        /**
         * Passed as the second int to the reflective char-mapping method, for every char decoded.
         */
        private var remoteKey = 661538573

        // Rebuilds a method name byte by byte from seedBytes.
        private fun unpackBytes(base: Short, start: Int, size: Int, out: Array<Any?>) {
            val bytes: ByteArray? = seedBytes
            // The output holds size * 4 + 1 bytes. The first byte is 122 - base * 3, and each
            // later byte adds seedBytes[position], where position starts at start + 4 and advances
            // before each read. With size 0, as decodeInto calls it, one byte is written and the
            // loop returns without indexing seedBytes.
            val length = size * 4 + 1
            var value = 122 - base * 3
            var position = start + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (bytes == null) {
                value += position
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the String length equals
                    // the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![position]
                index = nextIndex
                value += step
            }
        }

        // Shifts each char by offset, maps it through a runtime-resolved method,
        // rotates the result by shift and reverses it when decrypt is set.
        private fun decodeInto(decrypt: Boolean, shift: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            val decodeState = DecodeState()
            val decoded = CharArray(length)
            decodeState.index = 0
            phaseB = (phaseA + 107) % 128
            while (decodeState.index < length) {
                phaseA = (phaseB + 9) % 128
                // Each input char code is raised by offset, then replaced in place by the
                // reflective mapping with remoteKey.
                decodeState.current = chars[decodeState.index].code
                decoded[decodeState.index] = (decodeState.current + offset).toChar()
                val position = decodeState.index
                val c = decoded[position]
                val key = remoteKey
                val mapped: Char
                try {
                    // The Method is looked up once and cached under a fixed key; later calls reuse
                    // it without another reflective lookup.
                    var method: Any? = ClassResolver.methodCache.get(2055536084)
                    if (method == null) {
                        val type = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val base: Byte = 0
                        val start = (base - 1).toByte()
                        val nameHolder = arrayOfNulls<Any?>(1)
                        unpackBytes(base.toShort(), start.toInt(), (start + 1).toByte().toInt(), nameHolder)
                        // invoke is called with a null receiver, so the resolved method must be
                        // static and take two ints.
                        method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(2055536084, method)
                    }
                    mapped = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps target exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the original, falling back to the wrapper when no cause
                    // exists.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                try {
                    var step: Any? = ClassResolver.methodCache.get(-508744446)
                    if (step == null) {
                        step = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-508744446, step)
                    }
                    (step as Method).invoke(null, decodeState, decodeState)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab as the first
            // shift chars move to the end. shift above length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (shift > 0) {
                phaseA = (phaseB + 37) % 128
                decodeState.shift = shift
                val rotated = CharArray(length)
                System.arraycopy(decoded, 0, rotated, 0, length)
                System.arraycopy(
                    rotated, 0, decoded, length - decodeState.shift,
                    decodeState.shift
                )
                System.arraycopy(
                    rotated, decodeState.shift, decoded, 0,
                    length - decodeState.shift
                )
            }
            var result: CharArray = decoded
            if (decrypt) {
                // Copies decoded back to front into a new array, so cdeab becomes baedc; the index
                // again advances only through the step call.
                result = CharArray(length)
                decodeState.index = 0
                while (decodeState.index < length) {
                    result[decodeState.index] = decoded[length - decodeState.index - 1]
                    try {
                        var step: Any? = ClassResolver.methodCache.get(-508744446)
                        if (step == null) {
                            step = (ClassResolver.resolve('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-508744446, step)
                        }
                        (step as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        // Control-flow counters: phaseA and writeCounter always stay even, phaseB and
        // activityCounter always stay odd, so the throwing branches never run.
        private var phaseA: Int = 0
        private var phaseB = 1
        private var writeCounter = 0
        private var activityCounter = 1
    }

}
