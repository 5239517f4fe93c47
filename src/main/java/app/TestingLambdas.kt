/*
 * Builds four composable lambda objects that feed the testing screens, and exposes them through
 * getters. Each body object checks the Compose changed flags and skips the group when allowed.
 * Otherwise it opens a trace section when tracing is active, renders its children and closes the
 * trace. The trace name is not stored as text; a private decodeChars routine rebuilds it from char
 * tables and key fields, and reflective helper methods resolved at run time do part of the work.
 * Those methods are looked up by name strings that a per-object decodeBytes routine rebuilds from
 * encodedBytes, and they are cached in ReflectionCache.methods under fixed integer keys.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.alt1.CharDecodeState

// Composable lambda instances used by the testing screens.
object TestingLambdas {
    /**
     * Each lambdaInstance call here uses the same integer key that the matching body object later
     * passes to traceEventStart, for example 1981924319 for EmptyContent. A changed key in one
     * place would no longer match the other.
     */
    @JvmField
    var emptyLambda: (Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(1981924319, false, EmptyContent) as (Composer, Int) -> Unit

    /**
     * Wraps DetailContent, which takes a Scope receiver in addition to the composer and changed
     * flags.
     */
    @JvmField
    var detailLambda: (Scope, Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(-327485791, false, DetailContent) as (Scope, Composer, Int) -> Unit

    /**
     * Wraps SectionsContent, whose body emits a fixed sequence of sections and separators.
     */
    @JvmField
    var sectionsLambda: (Scope, Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(-201378391, false, SectionsContent) as (Scope, Composer, Int) -> Unit

    /**
     * Wraps ScreenContent, whose body delegates to TestingScreen.content.
     */
    @JvmField
    var screenLambda: (Scope, Composer, Int) -> Unit =
        ComposableLambdas.lambdaInstance(-405827935, false, ScreenContent) as (Scope, Composer, Int) -> Unit

    val screen: (Scope, Composer, Int) -> Unit
        get() = screenLambda

    val sections: (Scope, Composer, Int) -> Unit
        get() = sectionsLambda

    val detail: (Scope, Composer, Int) -> Unit
        get() = detailLambda

    val empty: (Composer, Int) -> Unit
        get() = emptyLambda

    /**
     * Body for emptyLambda. It has no children, so when it is not skipped it only opens and closes
     * a trace section.
     */
    private object EmptyContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedOffset: Int = 138

        /**
         * These key fields are zero until initKeys runs from the init block. decodeChars folds
         * them into every output char, so they must be set before the first trace.
         */
        private var keyLong: Long = 0
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'

        init {
            initKeys()
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u56e8'
        }

        override fun invoke(p1: Composer, p2: Int) {
            content(p1, p2)
        }

        /**
         * The body is skipped only when the changed flags masked with 0xb equal 2 and the composer
         * reports skipping. For example, changed = 2 gives 2 and may skip, while changed = 3 gives
         * 3 and always runs.
         */
        fun content(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The name is decoded only while a trace is in progress, so untraced compositions
                // never pay for the reflective decoding. The result is interned before it is
                // handed to traceEventStart.
                if (isTraceInProgress()) {
                    val os = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), os)
                    traceEventStart(1981924319, changed, -1, (os[0] as String).intern())
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        /**
         * Rebuilds a string of cs1.size chars and writes it into os[0]. It works on copies of cs2
         * and cs (cs3 and cs4), so the caller's arrays are left unchanged. Reflective calls on the
         * shared CharDecodeState choose the indices used in each step.
         */
        private fun decodeChars(cs: CharArray, i: Int, cs1: CharArray, c: Char, cs2: CharArray, os: Array<Any?>) {
            val dg = CharDecodeState()
            val cs3 = CharArray(cs2.size)
            val cs4 = CharArray(cs.size)
            System.arraycopy(cs2, 0, cs3, 0, cs3.size)
            System.arraycopy(cs, 0, cs4, 0, cs4.size)
            // Before the loop, the first char of cs3 is XORed with c and the third char of cs4 is
            // raised by i. Both arrays therefore need at least that many elements.
            cs3[0] = (cs3[0].code xor c.code).toChar()
            cs4[2] = (cs4[2].code + i).toChar()
            val length = cs1.size
            val cs5 = CharArray(length)
            dg.index = 0
            // dg.index is the output position, and it is advanced only by the increment at the end
            // of each pass.
            while (dg.index < length) {
                val intValue: Int
                val intValue1: Int
                try {
                    // Resolved methods are cached by key.
                    var o1 = ReflectionCache.methods.get(-818761910)
                    if (o1 == null) {
                        val c1 = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        o1 = c1.getMethod(os2[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, o1)
                    }
                    // The first two reflective calls take dg and return the two table indices used
                    // in this pass: intValue selects from cs4, and intValue1 selects the slots
                    // that are rewritten.
                    intValue = (o1 as Method).invoke(null, dg) as Int
                    var o2 = ReflectionCache.methods.get(-1356573093)
                    if (o2 == null) {
                        o2 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, o2)
                    }
                    intValue1 = (o2 as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Reflective invocation wraps errors from the target. When there is a cause,
                    // the cause is rethrown in place of the wrapper.
                    throw e.cause ?: e
                }
                // The cs3 element picked by the output position modulo 4 is scaled by 32718. It is
                // then passed, together with a cs4 char, into a call that updates dg.
                val i4 = cs3[dg.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var o1 = ReflectionCache.methods.get(1813657188)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, o1)
                    }
                    (o1 as Method).invoke(null, dg, i4, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = cs3[intValue1].code * 32718
                val c2 = cs4[intValue]
                val charValue = try {
                    var o1 = ReflectionCache.methods.get(-1139470247)
                    if (o1 == null) {
                        val c3 = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, os2)
                        o1 = c3.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, o1)
                    }
                    (o1 as Method).invoke(null, i5, c2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char returned by the fourth call replaces cs4[intValue1], and dg.key
                // replaces cs3[intValue1]. Later passes therefore read these updated table values.
                cs4[intValue1] = charValue
                cs3[intValue1] = dg.key
                // Each output char is the input char XORed with the freshly stored cs3 entry.
                // Three key terms, each first XORed with the same 64-bit mask and narrowed, are
                // also folded in before the result is cut to a char.
                cs5[dg.index] = ((cs1[dg.index].code xor cs3[intValue1].code).toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                dg.index++
            }
            os[0] = String(cs5)
        }

        /**
         * Builds a byte string of i*2+1 bytes. The first byte is b*7+114, and each later byte is
         * the previous value minus the next byte read from encodedBytes, starting at index s*4+4.
         * For example, i = 1 gives 3 bytes and reads encodedBytes[4] and [5].
         */
        private fun decodeBytes(i: Int, s: Short, b: Byte, os: Array<Any?>) {
            val i1 = i * 2 + 1
            val i2 = s * 4 + 4
            val bs = encodedBytes
            var i3 = b * 7 + 114
            val bs1 = ByteArray(i1)
            var i4 = 0
            var i5 = i2
            while (true) {
                // The write happens before the length check, so the first byte is written even
                // when i is 0. In that case no byte of encodedBytes is read.
                bs1[i4] = i3.toByte()
                i4++
                if (i4 == i1) {
                    break
                }
                val b1 = bs[i5]
                i5++
                i3 += -b1
            }

            // Each byte becomes the low byte of a char.
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Body for screenLambda. It decodes its trace name with a pair-based substitution over a
     * square char table and then renders TestingScreen.content.
     */
    private object ScreenContent : Lambda<Unit>(3), Function3<Scope, Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedOffset: Int = 197

        /**
         * tableChars is the substitution table, and tableWidth is mapped through the same
         * reflective char function to give the row width of that table.
         */
        private var tableChars: CharArray = CharArray(0)
        private var tableWidth: Char = '\u0000'

        init {
            tableChars = charArrayOf()
            tableWidth = '\u54b3'
        }

        override fun invoke(p1: Scope, p2: Composer, p3: Int) {
            content(p1, p2, p3)
        }

        fun content(scope: Scope, composer: Composer, changed: Int) {
            // The 0x51 mask checks the scope and changed bits. For example, changed = 18 masks to
            // 16 and may skip, while changed = 17 masks to 17 and always runs.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeChars(119.toByte(), 129, charArrayOf(), os)
                traceEventStart(-405827935, changed, -1, (os[0] as String).intern())
            }
            TestingScreen.content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Produces i output chars from cs. Chars are taken in pairs, and each pair is looked up in
         * the mapped table cs1, whose width is charValue. An odd trailing char is handled apart
         * from the pairs.
         */
        private fun decodeChars(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            val dg = PairDecodeState()
            val table = tableChars
            val length = table.size
            val cs1 = CharArray(length)
            var index = 0
            // Every table char passes through the method cached under 592732776. That same method
            // is resolved again below for tableWidth, and the cache lets the second lookup skip
            // getMethod.
            while (index < length) {
                val c = table[index]
                val mapped = try {
                    var o1 = ReflectionCache.methods.get(592732776)
                    if (o1 == null) {
                        val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(53, 0, -1, os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.java)
                        ReflectionCache.methods.put(592732776, o1)
                    }
                    (o1 as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[index] = mapped
                index++
            }
            val c = tableWidth
            val charValue = try {
                var o1 = ReflectionCache.methods.get(592732776)
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(53, 0, -1, os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, o1)
                }
                (o1 as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var count = i
            val cs2 = CharArray(count)
            // When i is odd, the last input char is written as itself minus b, and only the
            // even-length prefix goes through pair decoding.
            if (count % 2 != 0) {
                count--
                cs2[count] = (cs[count].code - b).toChar()
            }
            if (count > 1) {
                dg.position = 0
                while (dg.position < count) {
                    dg.first = cs[dg.position]
                    dg.second = cs[dg.position + 1]
                    // A pair of identical chars has no table lookup; each of the two chars is
                    // simply lowered by b.
                    if (dg.first == dg.second) {
                        cs2[dg.position] = (dg.first.code - b).toChar()
                        cs2[dg.position + 1] = (dg.second.code - b).toChar()
                    } else {
                        // This call receives dg and the width and returns an int that is compared
                        // with dg.secondColumn. The branches below then read the row and column
                        // fields of dg.
                        val intValue = try {
                            var o1 = ReflectionCache.methods.get(-40273166)
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val os2 = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, -1, os2)
                                o1 = c1.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, o1)
                            }
                            (o1 as Method).invoke(
                                null, dg, dg, charValue.code, dg, dg, charValue.code, dg, dg,
                                charValue.code, dg, dg, charValue.code, dg
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second reflective call gives the first output index, and
                        // the second output index is secondRow*width+secondColumn.
                        if (intValue == dg.secondColumn) {
                            val intValue1 = try {
                                var o1 = ReflectionCache.methods.get(2034981593)
                                if (o1 == null) {
                                    val c1 = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeBytes(2, 0, -1, os2)
                                    o1 = c1.getMethod(
                                        os2[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, o1)
                                }
                                (o1 as Method).invoke(
                                    null, dg, dg, charValue.code, charValue.code, dg, dg, charValue.code,
                                    charValue.code, dg, charValue.code, dg
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i1 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.position] = cs1[intValue1]
                            cs2[dg.position + 1] = cs1[i1]
                        } else if (dg.firstRow == dg.secondRow) {
                            // For a pair in one row, each column moves one step left with
                            // wraparound: adding width-1 modulo width. With width 5, column 0
                            // becomes 4 and column 3 becomes 2.
                            dg.firstColumn = (dg.firstColumn + charValue.code - 1) % charValue.code
                            dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                            val i1 = dg.firstRow * charValue.code + dg.firstColumn
                            val i2 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.position] = cs1[i1]
                            cs2[dg.position + 1] = cs1[i2]
                        } else {
                            // Otherwise the two chars swap columns. With width 5, first at row 1
                            // column 2 and second at row 3 column 4, the outputs come from indices
                            // 1*5+4=9 and 3*5+2=17.
                            val i1 = dg.firstRow * charValue.code + dg.secondColumn
                            val i2 = dg.secondRow * charValue.code + dg.firstColumn
                            cs2[dg.position] = cs1[i1]
                            cs2[dg.position + 1] = cs1[i2]
                        }
                    }
                    dg.position += 2
                }
            }

            // Every decoded char, including an odd trailing one, is finally XORed with 0x359a.
            for (i1 in cs2.indices) {
                cs2[i1] = (cs2[i1].code xor 0x359a).toChar()
            }

            os[0] = String(cs2)
        }

        /**
         * Builds s1*4+1 bytes. The first byte is s+65, and each later byte adds the next byte of
         * encodedBytes. The read index is incremented before use, so reads start at i+5; with i =
         * -1 the reads begin at index 4.
         */
        private fun decodeBytes(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            var i1 = i + 4
            var i2 = s + 65
            val bs = encodedBytes
            val i3 = s1 * 4 + 1
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5 = 0
            while (true) {
                i1++
                bs1[i5] = i2.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    break
                }
                val b = bs[i1]
                i5 = i6
                i2 += b
            }

            // Each byte becomes the low byte of a char.
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Body for sectionsLambda. Its trace name is rebuilt by an add, map, rotate and optional
     * reverse sequence, and it then lays out the testing sections.
     */
    private object SectionsContent : Lambda<Unit>(3), Function3<Scope, Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedOffset: Int = 57

        private var shiftKey: Int = 0

        init {
            initKey()
        }

        private fun initKey() {
            shiftKey = 661538698
        }

        override fun invoke(p1: Scope, p2: Composer, p3: Int) {
            content(p1, p2, p3)
        }

        fun content(scope: Scope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeChars(false, 40, charArrayOf(), 128, 267, os)
                traceEventStart(-201378391, changed, -1, (os[0] as String).intern())
            }
            // The order of these calls is the order in which the sections and separators are
            // emitted into the composition, so reordering them changes the layout.
            TestingSections.topSection(composer, 0)
            TestingSeparators.line(composer, 0)
            TestingSections.section(composer, 0)
            TestingSeparators.space(0, composer, 0, 1)
            TestingSections.detailSection(composer, 0)
            TestingSeparators.line(composer, 0)
            TestingSections.section(composer, 0)
            TestingSeparators.space(0, composer, 0, 1)
            TestingSections.section(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Produces i1 chars from cs. Each char is raised by i2 and mapped through a reflective
         * call with shiftKey. The result is then rotated left by i when i is positive and reversed
         * when z is true.
         */
        private fun decodeChars(z: Boolean, i: Int, cs: CharArray, i1: Int, i2: Int, os: Array<Any?>) {
            val error = ShiftDecodeState()
            var cs1 = CharArray(i1)
            error.index = 0
            while (error.index < i1) {
                val i4 = error.index
                val c = cs[i4]
                error.current = c
                val i5 = error.index
                val i6 = error.current.code
                // cs must hold at least i1 chars, because each index up to i1 is read from it.
                cs1[i5] = (i6 + i2).toChar()
                val i7 = error.index
                val c1 = cs1[i7]
                val i8 = shiftKey
                val charValue = try {
                    var o1 = ReflectionCache.methods.get(2055536084)
                    if (o1 == null) {
                        val c2 = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        o1 = c2.getMethod(os2[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, o1)
                    }
                    (o1 as Method).invoke(null, c1.code, i8) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[i7] = charValue
                // The loop never increments error.index itself. It advances only through this
                // call, which receives the shared state twice.
                try {
                    var o1 = ReflectionCache.methods.get(-508744446)
                    if (o1 == null) {
                        o1 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, o1)
                    }
                    (o1 as Method).invoke(null, error, error)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation by shift positions and needs shift to be at most i1. For
            // example, i1 = 5 and shift 2 turn abcde into cdeab.
            if (i > 0) {
                error.shift = i
                val cs2 = CharArray(i1)
                System.arraycopy(cs1, 0, cs2, 0, i1)
                System.arraycopy(cs2, 0, cs1, i1 - error.shift, error.shift)
                System.arraycopy(cs2, error.shift, cs1, 0, i1 - error.shift)
            }
            // The reversal writes cs2[k] from cs1[i1-k-1]. Like the first loop, it relies on the
            // same reflective call to advance error.index.
            if (z) {
                val cs2 = CharArray(i1)
                error.index = 0
                while (error.index < i1) {
                    cs2[error.index] = cs1[i1 - error.index - 1]
                    try {
                        var o1 = ReflectionCache.methods.get(-508744446)
                        if (o1 == null) {
                            o1 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, o1)
                        }
                        (o1 as Method).invoke(null, error, error)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cs1 = cs2
            }

            os[0] = String(cs1)
        }

        /**
         * Builds b1*2+1 bytes. The first byte is 122-i*4, and each later byte subtracts the next
         * byte read. The read index is pre-incremented from 3-b*2, so b = 0 and b1 = 1 give 3
         * bytes and read encodedBytes[4] and [5].
         */
        private fun decodeBytes(b: Byte, b1: Byte, i: Int, os: Array<Any?>) {
            val bs = encodedBytes
            var i1 = 122 - i * 4
            var i2 = 3 - b * 2
            val i3 = b1 * 2 + 1
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5 = 0
            while (true) {
                bs1[i5] = i1.toByte()
                val i6 = i5 + 1
                if (i5 == i4) {
                    break
                }
                i2++
                val b2 = bs[i2]
                i5 = i6
                i1 += -b2
            }

            // Each byte becomes the low byte of a char.
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * Body for detailLambda. It decodes its trace name by reading a mapped char table in reverse
     * through an index array and then renders the detail section.
     */
    private object DetailContent : Lambda<Unit>(3), Function3<Scope, Composer, Int, Unit> {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedOffset: Int = 131

        private var tableChars: CharArray = CharArray(0)
        private var offsetKey: Int = 0
        private var useCharIndices: Boolean = false
        private var useByteIndices: Boolean = false

        /**
         * The init block sets both flags to true, so decodeChars currently takes the byte-index
         * branch first.
         */
        init {
            tableChars = charArrayOf()
            offsetKey = -1975575504
            useCharIndices = true
            useByteIndices = true
        }

        override fun invoke(p1: Scope, p2: Composer, p3: Int) {
            content(p1, p2, p3)
        }

        fun content(scope: Scope, composer: Composer, changed: Int) {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decodeChars(null, 127, null, byteArrayOf(), os)
                traceEventStart(-327485791, changed, -1, (os[0] as String).intern())
            }
            TestingSections.detailSection(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * First every table char is mapped through one reflective call, then offsetKey is passed
         * through another call to get the amount subtracted from each output char. One of three
         * index sources is then walked from its end toward its start.
         */
        private fun decodeChars(iss: IntArray?, i: Int, cs: CharArray?, bs: ByteArray, os: Array<Any?>) {
            val dg = IndexDecodeState()
            val cs1 = tableChars
            val length = cs1.size
            val cs2 = CharArray(length)
            var i2 = 0
            while (i2 < length) {
                val c = cs1[i2]
                val charValue = try {
                    var o1 = ReflectionCache.methods.get(678113782)
                    if (o1 == null) {
                        val c1 = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val os2 = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.java)
                        ReflectionCache.methods.put(678113782, o1)
                    }
                    (o1 as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs2[i2] = charValue
                i2++
            }
            // The mapped offset is computed once and reused for every output char.
            val write1 = offsetKey
            val intValue = try {
                var o1 = ReflectionCache.methods.get(1899903855)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, os2)
                    o1 = c.getMethod(os2[0] as String, Int::class.java)
                    ReflectionCache.methods.put(1899903855, o1)
                }
                (o1 as Method).invoke(null, write1) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The branches are tried in order: byte indices, then char indices, then int indices.
            // Only the first flag that is true matters.
            if (useByteIndices) {
                dg.length = bs.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // Output position k uses bs[len-1-k]+i as a table index. With bs = [3,1] and i
                    // = 2, output 0 comes from cs2[3] and output 1 from cs2[5], each lowered by
                    // the mapped offset.
                    cs3[dg.index] = (cs2[bs[dg.length - 1 - dg.index] + i].code - intValue).toChar()
                    advance(dg)
                }

                os[0] = String(cs3)
                return
            }
            if (useCharIndices) {
                dg.length = cs!!.size
                val cs3 = CharArray(dg.length)
                dg.index = 0
                while (dg.index < dg.length) {
                    // In this branch the index is the char code minus i, not plus i, and cs must
                    // be non-null.
                    cs3[dg.index] = (cs2[cs[dg.length - 1 - dg.index].code - i].code - intValue).toChar()
                    advance(dg)
                }

                os[0] = String(cs3)
                return
            }
            // The int-index branch requires a non-null iss, subtracts i, and advances with a plain
            // increment instead of advance.
            dg.length = iss!!.size
            val cs3 = CharArray(dg.length)
            dg.index = 0
            while (dg.index < dg.length) {
                cs3[dg.index] = (cs2[iss[dg.length - 1 - dg.index] - i].code - intValue).toChar()
                dg.index++
            }

            os[0] = String(cs3)
        }

        /**
         * Moves the shared IndexDecodeState forward through a reflective call that receives it
         * twice. The name lookup passes the size of encodedBytes, cut to a byte, as the i argument
         * of decodeBytes.
         */
        private fun advance(dg: IndexDecodeState) {
            try {
                var o1 = ReflectionCache.methods.get(-1584789702)
                if (o1 == null) {
                    val c = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, encodedBytes.size.toByte().toInt(), os2)
                    o1 = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, o1)
                }
                (o1 as Method).invoke(null, dg, dg)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds b*3+1 bytes. The first byte is 101-i, and each later byte adds the next byte
         * read, starting at index 4-s*4. For example, b = 1 and s = 0 give 4 bytes and read
         * encodedBytes[4] through [6].
         */
        private fun decodeBytes(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            val bs = encodedBytes
            var i1 = 101 - i
            val i2 = b * 3 + 1
            var i3 = 4 - s * 4
            val bs1 = ByteArray(i2)
            var i4 = 0
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i1.toByte()
                if (i5 == i2) {
                    break
                }
                val b1 = bs[i3]
                i3++
                i1 += b1
                i4 = i5
            }

            // Each byte becomes the low byte of a char.
            os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
        }
    }
}
