/*
 * Holds the state of a savings form as eight ValueHolder fields, with value equality, hashing over
 * the same fields, and copyWith for building changed copies without touching the original.
 * toString interleaves the field values with text pieces built on every call by decodeLongs and
 * transformChars. Those helpers go through invokeCached, which finds static methods by reflection
 * once per id and then reuses them from ProtectedRuntime.methodCache. Nothing here changes a field
 * after construction.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel

/**
 * savings and errorAnnotations start from their empty models with isFinal = true, while the other
 * six holders use ValueHolder's default for that flag.
 */
class SavingsFormState(
    val enabled: ValueHolder<Boolean> = ValueHolder(false),
    val visible: ValueHolder<Boolean> = ValueHolder(false),
    val savings: ValueHolder<SavingAccountModel> = ValueHolder(SavingAccountModel.empty(), isFinal = true),
    val errorAnnotations: ValueHolder<ErrorAnnotations> = ValueHolder(ErrorAnnotations.empty(), isFinal = true),
    val amount: ValueHolder<Double> = ValueHolder(0.0),
    val label: ValueHolder<String> = ValueHolder(""),
    val title: ValueHolder<String> = ValueHolder(""),
    val recurrence: ValueHolder<SavingsRecurrentlyModel?> = ValueHolder(null)
) : CheckSum {
    /**
     * Nine text pieces surround the eight field values in constructor order; each piece is rebuilt
     * on every call and then interned, so equal texts share one pooled instance.
     */
    override fun toString(): String = buildString {
        append(decodeLongs(53, 0.toChar(), 0).intern())
        append(enabled)
        append(transformChars(8, 223, 25, CharArray(0), false).intern())
        append(visible)
        append(transformChars(9, 212, 9, CharArray(0), true).intern())
        append(savings)
        append(decodeLongs(10, 0.toChar(), 53).intern())
        append(errorAnnotations)
        append(transformChars(9, 213, 9, CharArray(0), false).intern())
        append(amount)
        append(transformChars(8, 212, 10, CharArray(0), false).intern())
        append(label)
        append(transformChars(2, 213, 11, CharArray(0), true).intern())
        append(title)
        append(decodeLongs(26, 0.toChar(), 63).intern())
        append(recurrence)
        append(transformChars(1, 166, 1, charArrayOf(0.toChar()), true).intern())
    }

    /**
     * Folds the same eight fields as equals, in constructor order, with the usual 31 multiplier,
     * so swapping the holders of enabled and visible generally changes the result; keep this list
     * in step with equals.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + visible.hashCode()
        result = 31 * result + savings.hashCode()
        result = 31 * result + errorAnnotations.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + recurrence.hashCode()
        return result
    }

    /**
     * After the identity and type checks, fields are compared in declared order and the first
     * difference ends the check; each comparison uses the holder's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavingsFormState) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        if (this.visible != other.visible) {
            return false
        }
        if (this.savings != other.savings) {
            return false
        }
        if (this.errorAnnotations != other.errorAnnotations) {
            return false
        }
        if (this.amount != other.amount) {
            return false
        }
        if (this.label != other.label) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        return this.recurrence == other.recurrence
    }

    /**
     * Any omitted argument reuses this instance's holder reference, so the copy and the original
     * share those holder objects.
     */
    fun copyWith(
        enabled: ValueHolder<Boolean> = this.enabled,
        visible: ValueHolder<Boolean> = this.visible,
        savings: ValueHolder<SavingAccountModel> = this.savings,
        errorAnnotations: ValueHolder<ErrorAnnotations> = this.errorAnnotations,
        amount: ValueHolder<Double> = this.amount,
        label: ValueHolder<String> = this.label,
        title: ValueHolder<String> = this.title,
        recurrence: ValueHolder<SavingsRecurrentlyModel?> = this.recurrence
    ): SavingsFormState =
        SavingsFormState(
            enabled = enabled,
            visible = visible,
            savings = savings,
            errorAnnotations = errorAnnotations,
            amount = amount,
            label = label,
            title = title,
            recurrence = recurrence
        )

    companion object {
        private val encodedChars = charArrayOf()
        // Passed unchanged to every per-char call in decodeLongs.
        private const val LONG_KEY = 7453526819744088001L
        // Passed unchanged to every per-char mapping call in transformChars.
        private const val CHAR_KEY = 661538651
        // Read by decodeName from position seed * 3 + 4 onward, one entry per byte after the
        // first.
        private val nameBytes = byteArrayOf()

        // Looks up a cached static method (loading it on first use) and invokes it,
        // rethrowing the underlying cause of a reflective failure when there is one.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The integer id is the cache key, so a call site's lookup lambda runs only while the
            // cache holds nothing for that id; the null receiver means the found method must be
            // static.
            try {
                var method = ProtectedRuntime.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ProtectedRuntime.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's exception, so its cause is rethrown; a
                // throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // The cursor is passed as both arguments; nothing else in decodeLongs' loops changes
        // cursor.index, so those loops end only through this call's effect on the cursor.
        private fun stepLong(cursor: DecodeCursor) {
            invokeCached(-583565890, arrayOf<Any?>(cursor, cursor)) {
                (ProtectedRuntime.loadClass('\u0000', 456, 37) as Class<*>)
                    .getMethod(decodeName(0, 0, 3), Any::class.java, Any::class.java)
            }
        }

        // Same pattern as stepLong: transformChars' loops depend on this call to move state.index
        // forward.
        private fun stepChar(state: CharDecodeState) {
            invokeCached(-508744446, arrayOf<Any?>(state, state)) {
                (ProtectedRuntime.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        // Decodes a string from the packed char table, one reflective step per char.
        private fun decodeLongs(length: Int, key: Char, offset: Int): String {
            // Two passes: the first fills one long per position, the second narrows each long to a
            // char.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // offset selects a slice of the table: decodeLongs(10, 0, 53) reads entries 53 to
                // 62, and the call with offset 63 and length 26 reads 63 to 88.
                val encoded = encodedChars[cursor.index + offset]
                val seed = invokeCached(-1906896943, arrayOf<Any?>(encoded.code)) {
                    (ProtectedRuntime.loadClass('\u8dcc', 1202, 60) as Class<*>)
                        .getMethod(decodeName(0, 0, 5), Int::class.javaPrimitiveType)
                } as Long
                val position = cursor.index.toLong()
                val longKey = LONG_KEY
                // Each value depends on the table entry's seed, its position, LONG_KEY and the key
                // char's code.
                values[index] = invokeCached(-1618389283, arrayOf<Any?>(seed, position, longKey, key.code)) {
                    (ProtectedRuntime.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                } as Long
                stepLong(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes
                // 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                stepLong(cursor)
            }
            return String(chars)
        }

        // Shifts, maps, rotates and optionally reverses the given chars.
        private fun transformChars(rotation: Int, shift: Int, count: Int, source: CharArray, reverse: Boolean): String {
            // Works in three stages: add shift to each char and map it through a reflective call
            // with CHAR_KEY, rotate left by rotation, then reverse if asked.
            val state = CharDecodeState()
            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                // source must hold at least count chars, since it is indexed from 0 to count - 1.
                state.current = source[state.index]
                // toChar keeps the low 16 bits, so a code plus shift above 0xFFFF wraps around.
                chars[state.index] = (state.current.code + shift).toChar()
                val index = state.index
                val shifted = chars[index]
                val charKey = CHAR_KEY
                chars[index] = invokeCached(2055536084, arrayOf<Any?>(shifted.code, charKey)) {
                    (ProtectedRuntime.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                stepChar(state)
            }
            // Left rotation: with count 8 and rotation 2, copy[0..1] lands at chars[6..7] and
            // copy[2..7] at chars[0..5], so abcdefgh becomes cdefghab; rotation above count makes
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                System.arraycopy(copy, 0, chars, count - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, count - state.rotation)
            }
            val result: CharArray
            // result[i] takes chars[count - 1 - i], so abc becomes cba.
            if (reverse) {
                result = CharArray(count)
                state.index = 0
                while (state.index < count) {
                    result[state.index] = chars[count - state.index - 1]
                    stepChar(state)
                }
            } else {
                result = chars
            }
            return String(result)
        }

        // Builds a method name from the byte table.
        private fun decodeName(seed: Byte, lengthSeed: Byte, base: Short): String {
            val table = nameBytes
            // The first byte is 122 - base * 2, so base 3 gives 116 and base 0 gives 122.
            var value = 122 - base * 2
            // lengthSeed 0 gives one byte and -1 gives three; lengthSeed 1 gives -1, and ByteArray
            // then throws.
            val length = 1 - lengthSeed * 2
            var position = seed * 3 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps the low 8 bits of the running value.
                bytes[index] = value.toByte()
                // With a length of 1 this returns before the table is read at all.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Table entries are signed bytes, so a step can lower the running value as well as
                // raise it.
                val step = table[position]
                index++
                value += step
                position++
            }
        }
    }
}
