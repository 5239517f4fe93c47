/*
 * Draws the other-contacts section header as a three-argument Compose content lambda. invoke hands
 * its arguments to write, which can skip the whole group, opens a trace section only while tracing
 * is on, and then emits a top spacer, a padded header text and a bottom spacer. The trace section
 * name comes from decodeString, which maps a character table and a numeric key through static
 * methods found by reflection and cached in ReflectCache.methods under fixed integer keys. The
 * companion's counters and flags are shared static state that these calls read and overwrite.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The arity 3 passed to Lambda matches Function3, so the runtime can call the object as content
 * taking a ContentScope, the Composer and the changed-flags Int.
 */
class FaceLivenessIntroScreenCreatorOtherContactsHeader internal constructor() : Lambda<Unit>(3),
    Function3<ContentScope, Composer, Int, Unit> {
    /**
     * Both branches pass the three arguments unchanged to write; the parity of counterA + 33
     * decides the branch.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        val i = counterA + 33
        counterB = i % 128
        if (i % 2 == 0) {
            write(p1, p2, p3)
            val absent: Any? = null
            absent!!.hashCode()
        } else {
            write(p1, p2, p3)
        }
    }

    fun write(
        scope: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // The group may be skipped only when bit 0x10 is set and bits 0x01 and 0x40 are clear, and
        // the composer also reports skipping; for example i = 16 gives 16 and 0x51 = 16, while i =
        // 17 gives 17 and is never skipped.
        if ((i and 0x51) == 16) {
            val i1 = counterA + 85
            counterB = i1 % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The two branches differ only in the offset given to decodeString (94 or 127); the
        // decoded name is interned and passed with key 1961106536 and the same flags i.
        if (isTraceInProgress()) {
            val i1 = counterB + 57
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                val os: Array<Any?> = arrayOfNulls(1)
                decodeString(null, 94, null, ByteArray(0), os)
                traceEventStart(1961106536, i, -1, (os[0] as String).intern())
            } else {
                val os: Array<Any?> = arrayOfNulls(1)
                decodeString(null, 127, null, ByteArray(0), os)
                traceEventStart(1961106536, i, -1, (os[0] as String).intern())
            }
        }
        // The order of these three calls fixes the layout: the title always sits between the top
        // and bottom spacers.
        SectionSpacers.top(composer, 0)
        // The title text comes from a string resource, and the modifier pads the empty base
        // modifier with 20 dp through Dimens.dp.
        SectionHeaders.header(
            TextSources.fromStringRes(R.string.account_other_contacts_title),
            PaddingModifiers.padding(ModifierBase.EMPTY as ModifierBase, Dimens.dp(20.0f), 0.0f, 2),
            false,
            composer,
            48,
            4,
        )
        SectionSpacers.bottom(composer, 0)
        // This closes the trace section opened at the start of write, under the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val i1 = counterA + 25
            counterB = i1 % 128
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads this array by index to step from one output byte to the next, and
         * decodeString uses its size to build the arguments for decodeName.
         */
        @JvmStatic
        private val encodedData = byteArrayOf()

        /**
         * Only the low three bits are read, as mask and 7: 139 and 7 = 3, so decodeString calls
         * decodeName with b = 3 and b1 = 3 - 3 = 0.
         */
        @JvmStatic
        private val mask = 139

        /**
         * decodeString overwrites this with (stepCounter + k) % 128, which keeps it in 0..127; no
         * shown code writes stepCounter.
         */
        @JvmStatic
        private var slotIndex = 0

        @JvmStatic
        private var stepCounter = 1

        /**
         * counterA and counterB each receive values reduced % 128, and their parity picks
         * branches; for example counterA = 0 gives 0 + 33 = 33, so counterB becomes 33 and invoke
         * takes its odd branch.
         */
        @JvmStatic
        private var counterA = 0

        @JvmStatic
        private var counterB = 1

        /**
         * decodeString tries its index sources in a fixed order: bytes when flagA is true,
         * otherwise src when flagB is true, otherwise ints.
         */
        @JvmStatic
        private var flagA = false

        @JvmStatic
        private var flagB = false

        /**
         * This is the character table that decodeString maps entry by entry; if it is null, the
         * mapped table is null too.
         */
        @JvmStatic
        private var chars: CharArray? = null

        @JvmStatic
        private var readValue = 0

        /**
         * Companion init blocks run in textual order, so the tables are set before instance is
         * built.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val instance = FaceLivenessIntroScreenCreatorOtherContactsHeader()

        init {
            val i = counterA + 37
            counterB = i % 128
            if (i % 2 == 0) {
                76 / 0
            }
        }

        /**
         * This sets both flags, so after class init decodeString always takes its bytes path.
         */
        @JvmStatic
        internal fun initDecodeTables() {
            chars = charArrayOf()
            readValue = -1975575278
            flagB = true
            flagA = true
        }

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decodeString(
            ints: IntArray?,
            offset: Int,
            src: CharArray?,
            bytes: ByteArray,
            out: Array<Any?>,
        ) {
            // DecodeCursor holds the output length and the current index; the bytes and src loops
            // never increment dg.index themselves and rely on the reflected call made with dg to
            // advance it.
            val dg = DecodeCursor()
            val cs1 = chars
            val cs2: CharArray?
            if (cs1 != null) {
                val length = cs1.size
                val decoded = CharArray(length)
                var i1 = 0
                while (i1 < length) {
                    val i2 = stepCounter + 105
                    slotIndex = i2 % 128
                    val c: Char = cs1[i1]
                    val charValue: Char = try {
                        val os1: Array<Any?> = arrayOf(c.code)
                        // On a cache miss the class is loaded, its method name is built by
                        // decodeName, and a static one-int method is looked up and stored under
                        // key 678113782, so the lookup runs only once.
                        var o1: Any? = ReflectCache.methods.get(678113782)
                        if (o1 == null) {
                            val c1 = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = encodedData.size.toByte()
                            val b1: Byte = (b - 4).toByte()
                            val os2: Array<Any?> = arrayOfNulls(1)
                            decodeName(b.toInt(), b1, b1, os2)
                            o1 = c1.getMethod(
                                os2[0] as String,
                                Integer.TYPE,
                            )
                            ReflectCache.methods.put(678113782, o1)
                        }
                        (o1 as Method).invoke(
                            null,
                            *os1,
                        ) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause makes callers see the exception raised inside the
                        // reflected method rather than its InvocationTargetException wrapper.
                        throw e.cause ?: e
                    }
                    decoded[i1] = charValue
                    if (i2 % 2 != 0) {
                        i1 *= 0
                    } else {
                        i1++
                    }
                }
                cs2 = decoded
            } else {
                cs2 = cs1
            }
            // The key i is computed once per call from readValue and subtracted from every output
            // char.
            val read: Int = readValue
            val i: Int = try {
                val os1: Array<Any?> = arrayOf(read)
                var o1: Any? = ReflectCache.methods.get(1899903855)
                if (o1 == null) {
                    val c = ReflectCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = (mask and 7).toByte()
                    val b1: Byte = (b - 3).toByte()
                    val os2: Array<Any?> = arrayOfNulls(1)
                    decodeName(
                        b.toInt(),
                        b1, b1,
                        os2,
                    )
                    o1 = c.getMethod(
                        os2[0] as String,
                        Integer.TYPE,
                    )
                    ReflectCache.methods.put(1899903855, o1)
                }
                (o1 as Method).invoke(
                    null,
                    *os1,
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (flagA) {
                val i1 = stepCounter + 115
                slotIndex = i1 % 128
                dg.length = bytes.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    val i2 = stepCounter + 27
                    slotIndex = i2 % 128
                    // Output index k reads bytes back to front and adds offset: with three bytes,
                    // k = 0 uses bytes[2] + offset as the index into the mapped table, and the
                    // result is that char minus i.
                    cs3[dg.index] = (cs2!![bytes[dg.length - 1 - dg.index] + offset].code - i).toChar()
                    try {
                        val os1: Array<Any?> = arrayOf(dg, dg)
                        var o1: Any? = ReflectCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2: Array<Any?> = arrayOfNulls(1)
                            decodeName(b.toInt(), b1, b1, os2)
                            o1 = c.getMethod(
                                os2[0] as String,
                                Object::class.java, Object::class.java,
                            )
                            ReflectCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cs3)
                return
            }
            if (flagB) {
                dg.length = src!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // The src path subtracts offset from each source char's code instead of adding
                    // it.
                    cs3[dg.index] = (cs2!![src[dg.length - 1 - dg.index].code - offset].code - i).toChar()
                    try {
                        val os1: Array<Any?> = arrayOf(dg, dg)
                        var o1: Any? = ReflectCache.methods.get(-1584789702)
                        if (o1 == null) {
                            val c = ReflectCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2: Array<Any?> = arrayOfNulls(1)
                            decodeName(b.toInt(), b1, b1, os2)
                            o1 = c.getMethod(
                                os2[0] as String,
                                Object::class.java, Object::class.java,
                            )
                            ReflectCache.methods.put(-1584789702, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(cs3)
                return
            }
            // This fallback runs only when both flags are false; it requires a non-null ints array
            // and advances the index directly.
            dg.length = ints!!.size
            val cs3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cs3[dg.index] = (cs2!![ints[dg.length - 1 - dg.index] - offset].code - i).toChar()
                dg.index++
            }
            val str: String = String(cs3)
            val i1 = stepCounter + 95
            slotIndex = i1 % 128
            if (i1 % 2 != 0) {
                val absent: Any? = null
                absent!!.hashCode()
            }
            out[0] = str
        }

        // Builds a reflective method name from encodedData into os[0].
        @JvmStatic
        private fun decodeName(
            i: Int,
            b: Byte,
            b1: Byte,
            os: Array<Any?>,
        ) {
            // The output always has 2 * b1 + 1 bytes; b1 = 0 gives one byte and b1 = 2 gives five.
            val i1 = b1 * 2 + 1
            // Reading of encodedData starts at index 4 - 4 * b, and the first output byte is i +
            // 97.
            var i2: Int = 4 - b * 4
            var i3: Int = i + 97
            val bs: ByteArray = encodedData
            val bs1 = ByteArray(i1)
            var i4: Int
            if (bs == null) {
                i4 = 0
                i3 = i2 + -i1
                i2++
            } else {
                i4 = 0
            }
            // Each byte is written before the length check, so exactly i1 bytes are produced and
            // encodedData is read only i1 - 1 times, starting at i2.
            while (true) {
                val i5: Int = i4 + 1
                bs1[i4] = i3.toByte()
                if (i5 == i1) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has the same
                    // length as bs1.
                    os[0] =
                        String(
                            bs1,
                            0,
                            bs1.size,
                            Charsets.ISO_8859_1,
                        )
                    return
                }
                val b2: Byte = bs[i2]
                i4 = i5
                // Each next byte is the previous value minus the current encodedData entry; toByte
                // keeps only its low eight bits.
                i3 += -b2
                i2++
            }
        }
    }
}
