/*
 * Renders one Compose content slot for a transfer between two cards. invoke forwards to read,
 * which optionally opens a trace section and shows a header. It then turns the source and
 * destination card summaries into two row states, using empty strings and false for missing
 * values, shows them side by side, and hands the screen, form and state to
 * CardTransferScreen.dispatch. The trace section name comes from decodeString, which rebuilds a
 * string through a character grid whose contents and width come from reflectively found static
 * methods; decodeBytes supplies those methods' names. The companion counters are shared by every
 * instance, and each assignment reduces them modulo 128, so they stay within 0..127.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm

// Content lambda that shows the two cards of a transfer and then the transfer form.
internal class CardTransferContent internal constructor(
    private val fromCard: CardSummary?,
    private val toCard: CardSummary?,
    private val screen: CardTransferScreen?,
    private val form: TransactionBetweenCardsForm?,
    private val state: CardTransferState?
) : (ContentScope, Composer, Int) -> Unit {
    /**
     * Everything here is static, so the counters and the method cache are shared by all
     * CardTransferContent instances and by every composition that uses them.
     */
    companion object {
        /**
         * decodeBytes indexes this only after writing its first output byte, and every call in
         * this class passes i of 0, so the loop returns before any read.
         */
        private val EMPTY_BYTES = byteArrayOf()
        /**
         * stateOut and stateIn are stepped alternately by invoke and read; every update is a sum
         * taken modulo 128.
         */
        private var stateOut = 0
        private var stateIn = 1
        /**
         * Used only as DECODE_SHIFT - 3, the first argument decodeBytes gets when the single-int
         * lookup method is resolved.
         */
        private const val DECODE_SHIFT = 56
        /**
         * decodeString copies this array character by character through the reflective lookup
         * method into the grid it indexes.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through the same lookup method as the grid characters; the resulting char code
         * becomes the grid width in decodeString.
         */
        private var keyChar = '\u54b2'
        /**
         * decodeCounterA and decodeCounterB are stepped inside decodeString, each from the other's
         * value, and are always reduced modulo 128.
         */
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1

        // Decodes an encoded string into os[0].
        private fun decodeString(
            b: Byte,
            i: Int,
            cs: CharArray,
            os: Array<Any?>
        ) {
            // dg carries the pair cursor and the two current characters; its row and column fields
            // are read after dg has been passed to the reflective calls below.
            val dg = CipherState()
            val cs1 = encodedChars
            var cs2: CharArray? = cs1
            if (cs1 != null) {
                cs2 = CharArray(cs1.size)
                var i1 = 0
                // Builds the grid cs2 by mapping each source character through the lookup method,
                // keeping the same length and order.
                while (i1 < cs1.size) {
                    val c = cs1[i1]
                    val os1 = arrayOf<Any?>((c).code)
                    cs2[i1] = try {
                        // The Method is resolved once and stored in ClassResolver.methodCache
                        // under this key; later characters and later calls reuse it instead of
                        // repeating the reflection.
                        var o1 = ClassResolver.methodCache.get(592732776)
                        if (o1 == null) {
                            // The class comes from ClassResolver, the method name from
                            // decodeBytes, and the lookup is for a public method taking one
                            // primitive int.
                            val c1: Class<*> = ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>
                            val b1 = (DECODE_SHIFT - 3).toByte()
                            val b2 = (-1).toByte()
                            val os2 = arrayOfNulls<Any?>(1)
                            decodeBytes(b1, b2.toShort(), (b2 + 1).toByte().toInt(), os2)
                            o1 = c1.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(592732776, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to let the original exception reach the caller.
                        throw e.cause ?: e
                    }
                    i1++
                }
            }
            // Same cached method applied to keyChar; charValue.code is then the row width w, so a
            // cell at row r and column c sits at index r * w + c in cs2.
            val key = keyChar
            val charValue = try {
                var o =
                    ClassResolver.methodCache.get(592732776)
                if (o == null) {
                    val c: Class<*> = ClassResolver.resolveClass('\ud32b', 419, 37) as Class<*>
                    val b1 = (DECODE_SHIFT - 3).toByte()
                    val b2 = (-1).toByte()
                    val os2 = arrayOfNulls<Any?>(1)
                    decodeBytes(b1, b2.toShort(), (b2 + 1).toByte().toInt(), os2)
                    o = c.getMethod(
                        os2[0] as String,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(592732776, o)
                }
                ((o as Method).invoke(null, (key).code)) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // cs3 receives the i output characters; n becomes the length of the prefix that is
            // handled in pairs.
            val cs3 = CharArray(i)
            var n = i
            val i1 = i % 2
            if (i1 != 0) {
                val i2 = decodeCounterA + 65
                decodeCounterB = i2 % 128
                if (i2 % 2 == 0) {
                    n += 106
                    cs3[n] = ((cs[n]).code * b.toInt()).toChar()
                } else {
                    // For an odd length, the last character is handled alone by subtracting b. For
                    // example, with i = 7, n becomes 6, cs3[6] = cs[6] - b, and pairs start at 0,
                    // 2 and 4.
                    n--
                    cs3[n] = ((cs[n]).code - b.toInt()).toChar()
                }
            }
            // Pairs are processed only when at least two characters remain; a length of 0 or 1
            // goes straight to the final masking loop.
            if (n > 1) {
                dg.position = 0
                val i2 = decodeCounterA + 3
                decodeCounterB = i2 % 128
                if (i2 % 2 != 0) {
                }
                while (dg.position < n) {
                    dg.firstChar = cs[dg.position]
                    dg.secondChar = cs[dg.position + 1]
                    // Two equal characters skip the grid and are each shifted down by b.
                    if (dg.firstChar == dg.secondChar) {
                        cs3[dg.position] =
                            (dg.firstChar.code - b.toInt()).toChar()
                        cs3[dg.position + 1] =
                            (dg.secondChar.code - b.toInt()).toChar()
                    } else {
                        // Three grid rules are chosen in order: the first reflective test against
                        // secondColumn, then a shared row, and otherwise the rectangle swap.
                        when {
                            (try {
                                // Thirteen arguments alternate dg with the width; the result is
                                // compared with dg.secondColumn to choose the first rule.
                                val os1 = arrayOf<Any?>(
                                    dg,
                                    dg,
                                    (charValue).code,
                                    dg,
                                    dg,
                                    (charValue).code,
                                    dg,
                                    dg,
                                    (charValue).code,
                                    dg,
                                    dg,
                                    (charValue).code,
                                    dg
                                )
                                // This second method is cached under its own key, separate from
                                // the single-int lookup method.
                                var o1 =
                                    ClassResolver.methodCache.get(-40273166)
                                if (o1 == null) {
                                    val c: Class<*> = ClassResolver.resolveClass(
                                        '\ue776',
                                        1352,
                                        16
                                    ) as Class<*>
                                    val b1 = 0.toByte()
                                    val b2 =
                                        (b1 - 1).toByte()
                                    val os2 = arrayOfNulls<Any?>(1)
                                    decodeBytes(b1, b2.toShort(), (b2 + 1).toByte().toInt(), os2)
                                    o1 = c.getMethod(
                                        os2[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ClassResolver.methodCache.put(
                                        -40273166,
                                        o1
                                    )
                                }
                                ((o1 as Method).invoke(null, *os1)) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }) == dg.secondColumn -> {
                                // In this rule, a second reflective call returns the cs2 index of
                                // the first output character, while the second is read at
                                // secondRow * w + secondColumn. For example, with w = 5, row 2 and
                                // column 1 give index 11.
                                val i3 = decodeCounterB + 11
                                decodeCounterA = i3 % 128
                                val i4 = (i3 % 2)
                                (try {
                                    val os1 = arrayOf<Any?>(
                                        dg,
                                        dg,
                                        (charValue).code,
                                        (charValue).code,
                                        dg,
                                        dg,
                                        (charValue).code,
                                        (charValue).code,
                                        dg,
                                        (charValue).code,
                                        dg
                                    )
                                    var o =
                                        ClassResolver.methodCache.get(2034981593)
                                    if (o == null) {
                                        val c: Class<*> = ClassResolver.resolveClass(
                                            '\u0000',
                                            147,
                                            14
                                        ) as Class<*>
                                        val b1 = 2.toByte()
                                        val b2 = (b1 - 3).toByte()
                                        val os2 = arrayOfNulls<Any?>(1)
                                        decodeBytes(b1, b2.toShort(), (b2 + 1).toByte().toInt(), os2)
                                        o = c.getMethod(
                                            os2[0] as String,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java
                                        )
                                        ClassResolver.methodCache.put(
                                            2034981593,
                                            o
                                        )
                                    }
                                    ((o as Method).invoke(null, *os1)) as Int
                                } catch (e: Throwable) {
                                    // Unwraps the reflection exception in the same way as the
                                    // other reflective calls.
                                    throw e.cause ?: e
                                }).also {
                                    val i = dg.secondRow * (charValue).code + dg.secondColumn
                                    cs3[dg.position] = cs2!![it]
                                    cs3[dg.position + 1] = cs2[i]
                                }
                            }
                            // For a shared row, both columns move one step left with wraparound.
                            // With w = 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                            // becomes 2.
                            dg.firstRow == dg.secondRow -> {
                                dg.firstColumn =
                                    (dg.firstColumn + (charValue).code - 1) % (charValue).code
                                dg.secondColumn =
                                    (dg.secondColumn + (charValue).code - 1) % (charValue).code
                                val i3 =
                                    dg.firstRow * (charValue).code + dg.firstColumn
                                val i4 =
                                    dg.secondRow * (charValue).code + dg.secondColumn
                                cs3[dg.position] = cs2!![i3]
                                cs3[dg.position + 1] = cs2[i4]
                            }
                            else -> {
                                // Otherwise each character keeps its own row and takes the other's
                                // column. With w = 5, (row 1, col 3) and (row 2, col 0) give
                                // indices 1*5+0 = 5 and 2*5+3 = 13.
                                val i3 = dg.firstRow * (charValue).code + dg.secondColumn
                                val i4 = dg.secondRow * (charValue).code + dg.firstColumn
                                cs3[dg.position] = cs2!![i3]
                                cs3[dg.position + 1] = cs2[i4]
                                val i3b = decodeCounterB + 37
                                decodeCounterA = i3b % 128
                                if (i3b % 2 != 0) {
                                }
                            }
                        }
                    }
                    // Advances to the next pair; the loop relies on n being even at this point so
                    // that position + 1 stays inside the prefix.
                    dg.position += 2
                    val i3 = decodeCounterB + 123
                    decodeCounterA = i3 % 128
                    if (i3 % 2 != 0) {
                    }
                }
            }

            // The mask covers every output character, including an odd trailing one, after all
            // grid substitution is done.
            for (i2 in cs3.indices) {
                val i3 = decodeCounterB + 99
                decodeCounterA = i3 % 128
                if (i3 % 2 != 0) {
                }
                cs3[i2] = (cs3[i2].code.xor(13722)).toChar()
            }
            // The result goes out through os[0] because this method returns nothing; callers read
            // and cast that slot.
            os[0] = String(cs3)
        }

        // Builds a method name from EMPTY_BYTES into os[0].
        private fun decodeBytes(
            b: Byte,
            s: Short,
            i: Int,
            os: Array<Any?>
        ) {
            var bs: ByteArray? = EMPTY_BYTES
            // The output length is 1 - 2 * i, so the i of 0 that every caller passes gives a
            // single byte.
            val i1 = 1 - i * 2
            // i2 holds the current output byte, starting at b + 65; i3 is the read index into bs,
            // starting at s + 4 and advanced before each read.
            var i2 = b + 65
            var i3 = s + 4
            val bs1 = ByteArray(i1)
            val i4 = i1 - 1
            var i5 = 0
            if (bs == null) {
                i2 = i4 + -i3
            }
            // Each pass writes one byte and returns once the last index has been written;
            // otherwise it subtracts the next source byte to get the following output byte.
            while (true) {
                i3++
                bs1[i5] = i2.toByte()

                if (i5 == i4) {
                    os[0] = String(
                        CharArray(bs1.size).also {
                            var i6 = 0
                            while (i6 <= it.size - 1) {
                                // Masking with 255 keeps negative bytes from sign-extending, so
                                // byte -1 becomes char 255 and not 65535.
                                it[i6] = (bs1[i6].toInt().and(255).toChar())
                                i6++
                            }
                        }
                    )
                    return
                }
                val b1 = bs!![i3]
                i5++
                i2 += -b1
            }
        }
    }

    /**
     * Entry point of the content lambda; all rendering happens in read, and the counter updates
     * around it do not change what is drawn.
     */
    override fun invoke(e: ContentScope, composer: Composer, i: Int) {
        val i1 = stateIn + 113
        stateOut = i1 % 128
        if (i1 % 2 != 0) {
        }
        read(e, composer, i)
        val i2 = stateOut + 19
        stateIn = i2 % 128
        if (i2 % 2 == 0) {
        }
    }

    /**
     * Must be called with the caller's Composer and change flags. It emits a header, a pair of
     * card rows, and then the dispatched transfer screen, in that order.
     */
    fun read(e: ContentScope, composer: Composer, i: Int) {
        // When the masked flags equal 16 and the composer reports skipping, the whole group is
        // skipped with skipToGroupEnd and nothing below runs, including tracing.
        if ((i and 0x51) == 16) {
            val i1 = stateOut + 59
            stateIn = i1 % 128
            if (i1 % 2 == 0) {
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val i1 = stateOut + 109
            stateIn = i1 % 128
            // The counter's parity selects which arguments decodeString receives. The decoded name
            // is interned and passed to traceEventStart under a fixed key.
            if (i1 % 2 == 0) {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any?>(1)
                decodeString(113.toByte(), 21155, cs, os)
                traceEventStart(2029478221, i, -1, (os[0] as String).intern())
            } else {
                val cs = charArrayOf()
                val os = arrayOfNulls<Any?>(1)
                decodeString(56.toByte(), 132, cs, os)
                traceEventStart(2029478221, i, -1, (os[0] as String).intern())
            }
        }
        // The header is emitted before the rows, so the composition order matches the on-screen
        // order.
        TransferHeader.show(composer, 0)
        // Each missing source field falls back to an empty string, and a missing card counts as
        // inactive.
        val s = fromCard?.title().orEmpty()
        var s1 = fromCard?.subtitle()
        if (s1 == null) {
            val i1 = stateIn + 67
            stateOut = i1 % 128
            s1 = ""
            if (i1 % 2 != 0) {
                val i2 = 7 / 0
            }
        }
        var caption = fromCard?.caption()
        if (caption == null) {
            val i1 = stateIn + 77
            stateOut = i1 % 128
            caption = ""
            if (i1 % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        }
        val s2 = fromCard?.product()?.productCode.orEmpty()
        val active = fromCard?.isActive() ?: false
        // The source row state is built positionally; apart from the card-derived values and the
        // drawable, the arguments are fixed and the same as for the destination row.
        val module = CardRowState(
            s, false, s1, caption, active, false, 0, ro.fenbeto.pay.R.drawable.ic_kids_details,
            null, 0, null, s2, false, null, null, 30562
        )
        var s3 = toCard?.title()
        if (s3 == null) {
            val i1 = stateOut + 125
            stateIn = i1 % 128
            if (i1 % 2 == 0) {
            }
            s3 = ""
        }
        // s4 stays null unless toCard exists, and the check below turns that null into an empty
        // string.
        var s4: String? = null
        if (toCard != null) {
            val i1 = stateOut + 83
            stateIn = i1 % 128
            if (i1 % 2 == 0) {
            }
            s4 = toCard.subtitle()
        }
        if (s4 == null) {
            val i1 = stateIn + 77
            stateOut = i1 % 128
            if (i1 % 2 != 0) {
            }
            s4 = ""
        }
        // The destination card uses the same fallbacks as the source card: empty strings, and
        // false when the card is absent.
        val s5 = toCard?.caption().orEmpty()
        val s7 = toCard?.product()?.productCode.orEmpty()
        val z = toCard?.isActive() ?: false
        val module1 = CardRowState(
            s3, false, s4, s5, z, false, 0, ro.fenbeto.pay.R.drawable.ic_kids_details,
            null, 0, null, s7, false, null, null, 30562
        )
        // The source row comes first and the destination second, with no-op click handlers and a
        // transfer-direction icon between them.
        CardPairRow.show(
            module,
            module1,
            {},
            {},
            ro.fenbeto.pay.R.drawable.ic_transfer_right,
            {},
            composer,
            200064,
            0
        )
        // The form's stability bits are combined with fixed flag bits. The same value goes into
        // the argument array and is also passed as the last parameter.
        val i1 = TransactionBetweenCardsForm.`$stable` or 0x240
        // The screen, form, state and composer are packed into an array in this order for
        // CardTransferScreen.dispatch, together with two keys that are negations of each other.
        CardTransferScreen.dispatch(
            arrayOf<Any?>(screen, form, state, composer, i1),
            -601618125,
            601618125,
            i1
        )
        // Closes the trace section only while tracing is active, matching the conditional
        // traceEventStart above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
