/*
 * Renders one menu entry's label as composable text, using a color looked up from note color
 * tokens and a newly built modifier. The invoke method follows the usual skip-or-run pattern: it
 * returns early when the composer may skip; otherwise it opens a trace section, emits the text
 * through a packed-argument call and closes the trace. The trace label comes from the companion's
 * decodeString, which rebuilds a string from an index array against a transformed alphabet. Each
 * reflective method that helper needs is resolved once by name through decodeName and then reused
 * from ReflectionCache under a fixed integer key.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class BtPayKidsInfoNoteMenuLambda(
    private val menuItem: String
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // The label is built only while tracing is active, so ordinary recompositions never
            // pay for decoding. decodeString hands back its result through this one-slot array,
            // and the string is interned before traceEventStart receives it.
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-1107352554, changed, -1, (traceName[0] as String).intern())
        }
        // A fresh modifier is created on every run of the body, not remembered across
        // recompositions.
        val modifier: ContentModifier =
            _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.createContentModifier()
        // The color is resolved through the composer with a fallback token, then unwrapped with
        // colorValue before it is passed on.
        val color = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.resolveColor(
            NoteColorTokens.text,
            composer,
            NoteColorTokens.defaultText
        ).colorValue()
        // renderText reads its arguments by position, so menuItem must stay in the second slot,
        // the color in the fifth, and the modifier and composer in the slots just before the
        // trailing ints. Moving an entry silently hands its value to a different parameter.
        _ro_fenbeto_enrollment_viewmodel_AddNonBtCardViewModel1_HiltModules_KeyModule.renderText(
            arrayOf<Any?>(
                null, menuItem, null, null, color, 0L, null, null, null,
                0L, null, null, 0L, 0, false,
                0, null, null, modifier, composer, 0, 100663296,
                262125
            ),
            520622359,
            -520622359,
            0
        )
        // This closes the section opened above and is guarded by the same check, so start and end
        // calls stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {

        /**
         * decodeName reads these bytes as successive subtraction steps, and their count also
         * serves as the seed for the cursor-advance method name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val alphabet: CharArray? = charArrayOf()
        /**
         * This value is passed through a reflectively resolved method, and the result is the shift
         * subtracted from every output character.
         */
        private const val charOffset = -1975575451
        /**
         * Both flags are compile-time constants. decodeString tests the byte flag first, so its
         * byte-index branch returns before the char or int branches are considered.
         */
        private const val useCharIndices = true
        private const val useByteIndices = true

        // Builds a string from the alphabet using the given index arrays, read in reverse
        private fun decodeString(
            intIndices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
            out: Array<Any?>
        ) {
            // Every alphabet character is first mapped through a reflectively resolved method into
            // chars. When alphabet is null, chars stays null and any later index read fails on its
            // non-null assertion.
            val cursor = DecodeCursor()
            val source = alphabet
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                for (position in source.indices) {
                    val mapped: Char
                    try {
                        val arguments = arrayOf<Any?>(source[position].code)
                        // On first use, the method is found by loading a class and decoding its
                        // name, then cached under this key, so later calls skip both steps.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        mapped = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // This unwraps the exception thrown inside the reflective call so callers
                        // see the underlying error; an exception without a cause is rethrown as
                        // is.
                        throw e.cause ?: e
                    }
                    chars[position] = mapped
                }
            } else {
                chars = source
            }

            val shift: Int = try {
                val arguments = arrayOf<Any?>(charOffset)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toInt(), (zero + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteIndices) {
                // Indices are read back to front, with offset added. For length 3, position 0
                // takes byteIndices[2]. Bytes are signed, so a value of -1 with offset 127 selects
                // alphabet slot 126, and shift is then subtracted from that character's code.
                cursor.length = byteIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (chars!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        // The cursor goes into both argument slots of the reflective call. The
                        // loop moves forward only through that call, since this branch never
                        // touches index itself.
                        arguments[1] = cursor
                        arguments[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), nameBytes!!.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharIndices) {
                // In this branch each index is a character code, and offset is subtracted instead
                // of added.
                cursor.length = charIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (chars!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    // Advances the cursor
                    try {
                        val arguments = arrayOfNulls<Any>(2)
                        arguments[1] = cursor
                        arguments[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), nameBytes!!.size.toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // In the int branch offset is subtracted and the index is incremented directly, with
            // no reflective call.
            cursor.length = intIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (chars!![intIndices[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from the name bytes
        private fun decodeName(shift: Short, count: Int, seed: Byte, out: Array<Any?>) {
            // The first byte is 101 minus seed, and position starts at 3 minus twice shift; every
            // caller passes shift 0, so position starts at 3.
            var value = 101 - seed
            var position = 3 - shift * 2
            val source = nameBytes
            var index = -1
            // With count 0 the result has one byte, so the loop returns after its first write and
            // never indexes nameBytes.
            val size = count * 3 + 1
            val result = ByteArray(size)
            val last = size - 1
            // Without name bytes the single starting value is derived from last and position
            // instead.
            if (source == null) {
                value = last + -position
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // The hibyte form of the String constructor turns each byte into a character
                    // with a zero high byte, that is, its unsigned value.
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte equals the previous value minus the next name byte.
                position++
                value += -source!![position]
            }
        }
    }
}
