/*
 * Maps a JSON-bound pair, an investments object and an animation UUID, into an
 * InvestmentInstructions value and fills a default wherever a part is null. Value equality and
 * hashing rest on those two fields alone. toString builds its text from three strings that
 * decryptString rebuilds at runtime. decryptString reaches its helper methods through
 * invokeCached, which finds each helper by reflection once and keeps it in ReflectionCache under
 * an int key. Every decode reads the companion's shared mutable tables and offsets.
 */
package model

import java.lang.reflect.Method
import java.math.BigDecimal

class Instructions {

    companion object {
        /**
         * Offsets and table entries are stored masked and XORed with this value on every read
         * before they are used as numbers or indices.
         */
        private const val MASK = 0x264559edf55e2f5eL

        private var offsetA = -1658648927
        private var offsetB = -178376843
        private var seed = 335660601

        /**
         * A non-null dataBytes makes decryptString use the byte table; dataShorts is read only
         * when dataBytes is null.
         */
        private var dataBytes: ByteArray? = byteArrayOf()

        private var dataShorts: ShortArray? = null

        private val nameTable = byteArrayOf()

        // Looks up (and caches) a helper method reflectively, then calls it; failures surface their cause.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classIndex: Int,
            classLength: Int,
            nameArg: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // On a cache miss the class is loaded, the method name is built by unpackString
                // and the Method is stored, so later calls with the same key skip reflection.
                // invoke gets a null receiver, so only static helpers work here.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    val type = ReflectionCache.loadClass(classKey, classIndex, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackString(0, 0, nameArg, name)
                    method = type.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the helper's own exception; a
                // failure with no cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an encoded string from the byte or short table and stores it in result[0].
        private fun decryptString(seedKey: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int, result: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val intType = Int::class.javaPrimitiveType!!

            // A result of -1 means the string length is stored in the table itself rather than
            // returned by the helper.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, 0,
                arrayOf<Class<*>>(intType, intType), lengthKey, offsetB
            ) as Int
            val fromTable = length == -1
            if (fromTable) {
                var bytes = dataBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 1,
                            arrayOf<Class<*>>(intType), bytes[index].toInt()
                        ) as Byte
                    }
                    bytes = decoded
                }
                // The stored length is unmasked, shifted by the unmasked offsetB and narrowed to
                // byte or short, so it wraps instead of overflowing.
                length = if (bytes != null) {
                    val position = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, 0,
                        arrayOf<Class<*>>(intType, intType), offset, offsetA
                    ) as Int
                    ((dataBytes!![position].toLong() xor MASK).toInt().toByte() +
                            (offsetB.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((dataShorts!![(offsetA.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                            (offsetB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // Characters are read backwards from the end of the string's slot. For example,
                // with unmasked offsetA A, offset o, length 3 and a table-stored length, the start
                // is 1+A+o+1, and later reads go to A+o+2 and then A+o+1.
                state.index = (if (fromTable) 1 else 0) + ((offsetA.toLong() xor MASK).toInt() + (offset + length - 2))
                // The helper writes the first character into state.current; the loop below then
                // derives each further character from it.
                val target = invokeCached(
                    -225920088, '\u0000', 2057, 20, nameTable.size,
                    arrayOf(Any::class.java, intType, intType, Any::class.java),
                    state, seedKey, seed, builder
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current

                val bytes = dataBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                val useBytes = decoded != null

                state.count = 1
                // Each later character is the unmasked entry plus delta, narrowed, XORed with mask
                // and added to the previous character's code. The chaining means one wrong entry
                // corrupts every character after it, and length-1 iterations give length
                // characters in all.
                while (state.count < length) {
                    if (!useBytes) {
                        state.current = ((((dataShorts!![state.index--].toLong() xor MASK).toInt().toShort() + delta)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((dataBytes!![state.index--].toLong() xor MASK).toInt().toByte() + delta)
                            .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }

            // A length of zero or less leaves the builder empty, so an empty string is stored.
            result[0] = builder.toString()
        }

        // Builds a short method name from the name table.
        private fun unpackString(count: Int, start: Int, base: Int, result: Array<Any?>) {
            // Builds count*4+1 bytes; with count 0 the single byte base*2+102 is written and the
            // method returns before reading the table.
            val length = count * 4 + 1
            val source = nameTable
            var position = 3 - start * 2
            var value = base * 2 + 102
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                index++
                value += step
            }
        }
    }

    /**
     * Binds the JSON key named in the annotation to this field.
     */
    @field:JsonName(value = "investments")
    private var investments: Investments? = null

    @field:JsonName(value = "animationUUID")
    private var animationUuid: String? = null

    @Suppress("UNCHECKED_CAST")
    fun toInvestmentInstructions(): InvestmentInstructions {
        return InvestmentInstructions(
            investments?.holdings()?.map {
                it.toHoldingModel()
            } ?: listOf(),
            investments?.summary()?.let {
                (InvestmentSummary.dispatch(arrayOf<Any?>(it), 311454664, -311454664, System.identityHashCode(it))
                        as List<Allocation>?)?.map { s ->
                    s.toAllocationModel()
                }
            } ?: listOf(),
            investments?.summary()?.amount() ?: BigDecimal.ZERO,
            investments?.summary()?.name() ?: "",
            investments?.summary()?.baseAmount() ?: BigDecimal.ZERO,
            investments?.summary()?.extraAmount() ?: BigDecimal.ZERO,
            investments?.let {
                // The dispatch result is cast to OnboardingStatus, and a null result selects
                // NOT_ONBOARDED.
                Investments.dispatch(arrayOf<Any?>(it), -1964894236, 1964894236, System.identityHashCode(it))
                        as OnboardingStatus?
            } ?: OnboardingStatus.NOT_ONBOARDED,
            investments?.isEnabled() ?: false,
            investments?.isVisible() ?: false,
            animationUuid ?: ""
        )
    }

    override fun toString(): String {
        val investments = this.investments
        val animationUuid = this.animationUuid
        val prefix = arrayOfNulls<Any>(1)
        decryptString(513808092, (-122).toByte(), -1753033215, 0.toShort(), -44, prefix)
        // The three decoded fragments are interned and placed around the two field values in a
        // fixed order: prefix, investments, separator, animationUuid, suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(investments)
        val separator = arrayOfNulls<Any>(1)
        decryptString(513808069, (-85).toByte(), -1753033177, 0.toShort(), -44, separator)
        builder.append((separator[0] as String).intern()).append(animationUuid)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(513808066, 106.toByte(), -1753033161, 0.toShort(), -44, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        // Combines both fields with the factor 31 and counts a null field as 0, which keeps it
        // consistent with equals.
        var result = investments?.hashCode() ?: 0
        result = 31 * result + (animationUuid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Instructions) return false

        // Both fields are compared with equals, so two instances whose fields are both null are
        // equal.
        if (investments != other.investments) return false
        if (animationUuid != other.animationUuid) return false

        return true
    }
}
