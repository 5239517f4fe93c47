/*
 * Turns one action string into a screen event: invoke runs write, which compares the action
 * against strings rebuilt at run time and, on a match, passes an event carrying target to the
 * owner's eventHandler. decodeString rebuilds those strings by mapping each char of encodedChars
 * through two methods found by reflection and cached in ReflectionCache, while advance moves its
 * DecodeCursor on. The companion counters are shared by every instance and kept as values modulo
 * 128.
 */
package o

import shared.ScreenContract

import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback bound to one action name, its owning screen and the target value that
 * goes into each event it sends.
 */
internal class ActionDispatcher(
    private val action: String,
    private val owner: ActionScreen,
    private val target: String
) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        // With tickA at 0, i is 27, so tickB becomes 27 and the odd branch runs write.
        val i = tickA + 27
        tickB = i % 128
        if (i % 2 == 0) {
            write()
            (null as Any).hashCode()
        } else {
            write()
        }
    }

    fun write() {
        val s = action
        // The hash only picks a branch; a full string comparison then confirms it, so a different
        // string with a colliding hash sends no event, and an unmatched hash returns at once.
        when (s.hashCode()) {
            2068843 -> {
                val decoded = arrayOfNulls<Any>(1)
                // Rebuilds the expected name from 4 chars of encodedChars starting at offset 21
                // and interns it before comparing.
                decodeString(4, '\uB1DB', 21, decoded)
                if (s == (decoded[0] as String).intern()) {
                    // Unlike the other three branches, this one has no return and falls through to
                    // the counter update after the when.
                    this.owner.eventHandler()
                        .invoke(ScreenContract.Event.TargetAction(this.target))
                }
            }
            1071588238 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(8, '\u0000', 13, decoded)
                if (s == (decoded[0] as String).intern()) {
                    this.owner.eventHandler()
                        .invoke(ScreenContract.Event.TargetRequest(this.target))
                    // Updates the shared tickA from tickB before returning.
                    val i = tickB + 35
                    tickA = i % 128
                    if (i % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return
                }
            }
            1675813750 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(7, '\u0000', 6, decoded)
                if (s == (decoded[0] as String).intern()) {
                    this.owner.eventHandler()
                        .invoke(ScreenContract.Event.TargetCommand(this.target))
                    return
                }
            }
            1993721162 -> {
                val decoded = arrayOfNulls<Any>(1)
                decodeString(6, '\u0000', 0, decoded)
                if (s == (decoded[0] as String).intern()) {
                    this.owner.eventHandler().invoke(ScreenContract.Event.TargetSelection(this.target))
                    return
                }
            }
            else -> return
        }
        // Reached after the first branch, or when a hash matched but the string comparison failed.
        val i2 = tickA + 17
        tickB = i2 % 128
    }

    companion object {
        /**
         * Source bytes for decodeBytes, which reads entries from index i+5 upward.
         */
        private val keyBytes: ByteArray = byteArrayOf()
        /**
         * advance masks this with 5 to get the short and byte arguments for decodeBytes.
         */
        private val byteSeed: Int = 35
        /**
         * stepA and stepB are updated by decodeString on each char, modulo 128.
         */
        private var stepA: Int = 0
        private var stepB: Int = 1
        private var tickA: Int = 0
        private var tickB: Int = 1
        private val encodedChars: CharArray = CharArray(0)
        /**
         * Passed as the third long to the reflected mixing method for every char.
         */
        private var decodeKey: Long = -3796548407176153799L

        // Builds a string from keyBytes; each byte becomes one char with a zero high byte.
        private fun decodeBytes(s: Short, b: Byte, i: Int, objArr: Array<Any?>) {
            // The first output byte is s*4+112; each later byte subtracts the next keyBytes entry
            // from the running value.
            var index = i + 4
            val length = b * 2 + 1
            val bytes = keyBytes
            var value = s * 4 + 112
            val bArr = ByteArray(length)
            var i4 = 0
            if (bytes == null) {
                value = index + -value
            }
            // Writes one byte per pass and stops after length bytes; with b at 0, length is 1, so
            // keyBytes is never read.
            while (true) {
                val i5 = i4 + 1
                bArr[i4] = value.toByte()
                index++
                if (i5 == length) {
                    objArr[0] = String(CharArray(length) { (bArr[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes[index]
                i4 = i5
                value += -next
            }
        }

        // Moves the cursor on through a method looked up by reflection.
        private fun advance(cursor: DecodeCursor) {
            try {
                // Only the first call loads the class, rebuilds the method name and caches the
                // method; later calls reuse it.
                var method = ReflectionCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // 35 and 5 gives 1, so b is 1 and b1 is 0, which makes decodeBytes build a
                    // one-char name.
                    val b = (byteSeed and 5).toByte()
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the caller sees the invoked method's own
                // exception.
                throw e.cause ?: e
            }
        }

        // Decodes `length` chars of encodedChars starting at `offset` with `key`.
        private fun decodeString(length: Int, key: Char, offset: Int, objArr: Array<Any?>) {
            // Two passes share one cursor: the first fills values with one mixed long per char,
            // the second narrows each to a char; index is reset to 0 between them.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val i2 = stepA + 73
                stepB = i2 % 128
                val position = cursor.index
                // Reads chars offset through offset+length-1 of encodedChars.
                val encoded = encodedChars[cursor.index + offset]
                val expanded = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        // b and b1 are 0 here, so the method name rebuilt below is one char long.
                        val type = ReflectionCache.loadClass('\u8DCC', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, (b1 - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Passes the expanded value, the char's position, decodeKey and key.code to the
                // cached four-argument method.
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\uE40A', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, expanded, cursor.index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses the position read before advance, so the slot matches the char just read
                // even after the cursor moves.
                values[position] = mixed
                advance(cursor)
                val i4 = stepB + 93
                stepA = i4 % 128
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Keeps only the low 16 bits of each mixed long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
                val i2 = stepA + 31
                stepB = i2 % 128
            }
            // Callers cast this result to String and intern it.
            objArr[0] = String(chars)
        }
    }
}
