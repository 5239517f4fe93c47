/*
 * Renders a selection title whose click handler is remembered in the composer and rebuilt from the
 * held screen and item only when either changes. invoke forwards to DefaultNarrowTouchTarget. That
 * method handles skipping, opens an optional trace section named by decodeString, caches the
 * handler inside a replaceable group and then calls SelectionTitle. Companion counters are shared
 * by every instance and stay in 0..127. decodeString and decodeName read companion tables, look up
 * methods by reflection, cache them in ReflectionCache.methods and return text through a
 * one-element array.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Arity 3 passed to Lambda matches Function3, so the instance can be handed over as content taking
 * a ContentScope, the Composer and an Int of flags.
 */
internal class SavingsSelectTitle(
    private val savingsIconResource: SavingsSelectScreen,
    private val savingsTitleResource: SavingsSelectItem
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Both branches render the same way; the branch is picked by the parity of tick + 9. For
     * example, tick 0 gives step 9, which is odd, so the else branch runs and tock becomes 9.
     */
    override fun invoke(snapshotContextElement: ContentScope, composer: Composer, i2: Int) {
        // Counter steps act as opaque predicates
        val step = tick + 9
        tock = step % 128
        if (step % 2 == 0) {
            DefaultNarrowTouchTarget(snapshotContextElement, composer, i2)
            // This path faults on purpose
            (null as Array<Any?>?)!!.size
        } else {
            DefaultNarrowTouchTarget(snapshotContextElement, composer, i2)
        }
    }

    fun DefaultNarrowTouchTarget(snapshotContextElement: ContentScope, composer: Composer, i: Int) {
        // 0x51 keeps bits 0, 4 and 6, and the test needs only bit 4 set among them. For example, i
        // = 16 skips when the composer is skipping, while i = 17 gives 17 and forces the body to
        // run.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val step = tick + 109
            tock = step % 128
            val traceBytes = byteArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            // decodeString fills traceName[0] from the byte input with shift 127; the result is
            // cast to String and interned before it names the event.
            decodeString(null, 127, null, traceBytes, traceName)
            // Passes i as the first flags argument and -1 as the second; the integer key
            // identifies this trace event.
            traceEventStart(-2142189125, i, -1, (traceName[0] as String).intern())
        }
        // Must pair with endReplaceableGroup below, so that the remembered slot read next sits at
        // the same position on every composition.
        composer.startReplaceableGroup(-2031000789)
        // Both changed calls sit on their own lines, so each is recorded on every pass; a
        // short-circuiting || could skip the second and shift later slots.
        val screenChanged = composer.changed(savingsIconResource)
        val itemChanged = composer.changed(savingsTitleResource)
        val screen = savingsIconResource
        val item = savingsTitleResource
        var remembered = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so the handler is also built on the first
        // composition even when nothing changed.
        if ((screenChanged or itemChanged) || remembered === Composer.Empty) {
            // Captures the current screen and item; storing it lets later recompositions reuse the
            // same instance until either value changes.
            val onClick = SavingsSelectTitleOnClick(screen, item) as Function0<Unit>
            composer.updateRememberedValue(onClick)
            val step = tock + 101
            tick = step % 128
            remembered = onClick
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // Passes the title string resource and the cached handler, with the other arguments given
        // as zero, null or flag values.
        SelectionTitle(R.string.savings_withdrawal_select_savings_title, null, 0f, onClick, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086)
        // Closes the section opened by traceEventStart when tracing is active.
        if (isTraceInProgress()) {
            val step = tick + 65
            tock = step % 128
            traceEventEnd()
        }
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 110
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * tick and tock advance with each other's values and always wrap with % 128; because only
         * positive amounts are added, they stay in 0..127.
         */
        private var tick = 0
        private var tock = 1
        private var keyChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflected method to produce the key that decodeString subtracts from
         * each character.
         */
        private var keyOffset = -1975575272
        /**
         * These flags select the decoding source: bytes are tried first, then chars, then the int
         * codes.
         */
        private var useCharCodes = true
        private var useByteCodes = true

        // Decodes an obfuscated string into out[0]
        private fun decodeString(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // Each char of keyChars is mapped through a reflected method into mapped. When
            // keyChars is null, mapped stays null.
            val table = keyChars
            val mapped: CharArray?
            if (table != null) {
                val length = table.size
                mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        // Methods are cached by an integer id. On a miss, the class is resolved,
                        // its method name is built by decodeName, and the Method is stored so
                        // later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.resolve('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, or the caught throwable
                        // itself when there is no cause.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                val step = decodeTick + 87
                decodeTock = step % 128
            } else {
                mapped = table
            }
            val offset = keyOffset
            val key = try {
                val args = arrayOf<Any?>(offset)
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.resolve('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteCodes) {
                val step = decodeTick + 43
                decodeTock = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    val inner = decodeTock + 25
                    decodeTick = inner % 128
                    if (inner % 2 != 0) {
                        result[cursor.position] = (mapped!![bytes[(cursor.length shl 1) - cursor.position].toInt() shl shift].code + key).toChar()
                        try {
                            // The cursor is passed as both arguments to the reflected method; this
                            // loop has no other step that moves cursor.position.
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionCache.resolve('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val size = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, size.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the input from the end, adds shift to the byte to index mapped,
                        // then subtracts key from the looked-up char.
                        result[cursor.position] = (mapped!![bytes[cursor.length - 1 - cursor.position] + shift].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionCache.resolve('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val size = nameBytes!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero, size.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharCodes) {
                val step = decodeTick + 47
                decodeTock = step % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // Same reversed walk over chars, but shift is subtracted from the char code
                    // before indexing mapped.
                    result[cursor.position] = (mapped!![chars[cursor.length - 1 - cursor.position].code - shift].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.resolve('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val size = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, size.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Reversed walk over the ints, with a direct increment. For example, length 3
                // reads codes[2], codes[1] and codes[0], so output position 0 holds the last
                // input.
                result[cursor.position] = (mapped!![codes[cursor.length - 1 - cursor.position] - shift].code - key).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Builds a reflective member name into out[0]
        private fun decodeName(count: Short, start: Byte, base: Short, out: Array<Any?>) {
            val table = nameBytes
            // The output holds count * 4 + 1 bytes. The first byte is 101 - base, and each later
            // byte subtracts the next table entry from the running value.
            val size = count * 4 + 1
            var value = 101 - base
            // start moves the table read position back by three per unit, so start 1 begins at
            // index 1 instead of 4.
            var index = 4 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                // With no table, the seed is lowered by last and reading would begin one index
                // further on.
                value += -last
                index++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running value wraps; for example, 300
                // is stored as 44.
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has count * 4 + 1
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -table!![index]
                index++
            }
        }
    }
}
