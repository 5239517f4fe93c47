/*
 * Wraps a label string and an OfferCountyModel as a fixed pair, with getters and value-style
 * equals, hashCode and toString. toString builds its text from three pieces made by the
 * companion's decrypt routine. decrypt finds static helper methods by reflection and stores them
 * in ReflectionCache.methodCache under integer keys, so each lookup happens only once. All five
 * instance methods update the shared guardA/guardB counters, and decrypt updates stateA/stateB.
 * The companion init runs initKeys first, so keyChars and seedValue are set before decrypt reads
 * them.
 */
package runtime

import ro.fenbeto.commons.model.OfferCountyModel
import java.lang.reflect.Method

/**
 * Both fields are set only by the constructor, and equals and hashCode depend on nothing else.
 */
class OfferCountyWrapper(private val label: String, private val model: OfferCountyModel) {

    companion object {
        private var keyChars: CharArray = CharArray(0)
        private var seedValue: Long = 0L
        private val encodedBytes: ByteArray = ByteArray(0)
        private val keyMask: Int = 89

        // Control-flow counters shared by the string decoder
        private var stateA: Int = 0
        private var stateB: Int = 1

        // Control-flow counters shared by the accessors and object methods
        private var guardA: Int = 0
        private var guardB: Int = 1

        /**
         * Runs once, when the companion is first used; it must run before any decrypt call,
         * because decrypt indexes keyChars and mixes in seedValue.
         */
        init {
            initKeys()
            guardB = (guardA + 39) % 128
        }

        private fun initKeys() {
            keyChars = CharArray(0)
            seedValue = -13992804875915246L
        }

        // Decodes `count` characters of the key table starting at `offset` into out[0]
        private fun decrypt(count: Int, c: Char, offset: Int, out: Array<Any?>) {
            // Nothing in either loop changes counter.index except the reflective call that is
            // passed counter twice, so each loop ends only if that call moves the index forward.
            val counter = IndexHolder()
            val values = LongArray(count)
            counter.index = 0
            stateB = (stateA + 5) % 128
            try {
                while (counter.index < count) {
                    val step = stateA + 33
                    stateB = step % 128
                    val position = counter.index
                    // Odd steps read forward from offset and even steps read backward; with offset
                    // 35 and position 2, the index is 37 or 33.
                    val encoded = if (step % 2 != 0) keyChars[position + offset] else keyChars[offset - position]

                    // Each Method is cached under its own key after the first lookup, so later
                    // iterations and later calls skip loadClass and getMethod.
                    var charMethod = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        // With keyMask 89, nameShift is 89 and 7 = 1 and nameStart is 0. buildName
                        // then gets length 1 - 0 * 3 = 1 and returns without reading the byte
                        // table.
                        val nameShift = (keyMask and 7).toByte()
                        val nameStart = (nameShift - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        buildName(nameShift.toShort(), nameStart.toInt(), nameStart.toInt(), name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    // invoke is given a null receiver, so the looked-up methods must be static.
                    val longValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // Each value combines the character's long value, its position, seedValue and
                    // the c argument, so the same key range gives different output for a different
                    // c.
                    values[position] = (mixMethod as Method)
                        .invoke(null, longValue, counter.index.toLong(), seedValue, c.code) as Long

                    var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildName(0, 0, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                // This second pass keeps the low 16 bits of each long as one char.
                val chars = CharArray(values.size)
                counter.index = 0
                while (counter.index < count) {
                    stateA = (stateB + 75) % 128
                    chars[counter.index] = values[counter.index].toInt().toChar()

                    var advanceMethod = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        buildName(0, 0, 0, name)
                        advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)

                    stateA = (stateB + 47) % 128
                }
                // Callers pass a one-element array and read the string from slot 0.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Surface the real failure of a reflective call
                val cause = e.cause
                // An exception with no cause is rethrown unchanged.
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a reflective member name from the encoded byte table into out[0]
        private fun buildName(shift: Short, start: Int, offset: Int, out: Array<Any?>) {
            // length = 1 - start * 3, so start 0 gives 1 byte and start -1 gives 4; current starts
            // at 116 - shift * 4, and reading begins at offset * 3 + 4.
            val length = 1 - start * 3
            var current = 116 - shift * 4
            val begin = offset * 3 + 4
            val source = encodedBytes
            val bytes = ByteArray(length)
            var written = 0
            var position = begin
            if (source == null) {
                position++
                current += begin
            }
            // The first byte is current itself. Each later byte is the previous value plus the
            // next signed delta from source. ISO-8859-1 maps each byte to exactly one char.
            while (true) {
                val next = written + 1
                bytes[written] = current.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[position]
                written = next
                position++
                current += delta
            }
        }
    }

    /**
     * Returns label unchanged; only the guard counters move.
     */
    fun getLabel(): String {
        val step = guardA + 9
        guardB = step % 128
        val result = label
        val next = guardB + 63
        guardA = next % 128
        return result
    }

    fun getModel(): OfferCountyModel {
        val step = guardB + 37
        guardA = step % 128
        val result = model
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = guardB + 11
        guardA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * The text is three decoded pieces with label and model between them. The pieces take 35 chars
     * from offset 0, 18 from offset 35 and 1 from offset 53, and intern() returns a shared
     * instance of each.
     */
    override fun toString(): String {
        val os = arrayOfNulls<Any?>(1)
        decrypt(35, '\u0000', 0, os)
        val builder = StringBuilder((os[0] as String).intern()).append(label)
        val os1 = arrayOfNulls<Any?>(1)
        decrypt(18, '\ua966', 35, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(model)
        val os2 = arrayOfNulls<Any?>(1)
        decrypt(1, '\u0000', 53, os2)
        val result = builder1.append((os2[0] as String).intern()).toString()
        val step = guardB + 65
        guardA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * In the odd branch, a label hash of 2 and a model hash of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val step = guardA + 107
        guardB = step % 128
        return if (step % 2 == 0) {
            label.hashCode() / 0 % model.hashCode()
        } else {
            (label.hashCode() * 31) + model.hashCode()
        }
    }

    /**
     * Checks run in order: identity, then type, then label, and model only when the labels match.
     */
    override fun equals(other: Any?): Boolean {
        val step = guardB + 119
        guardA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) return true
        if (other !is OfferCountyWrapper) return false
        if (label != other.label) {
            val next = guardA + 83
            guardB = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        return model == other.model
    }
}
