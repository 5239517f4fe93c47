/*
 * Draws the card presentment toolbar as a composable lambda. invoke hands off to Content, which
 * may skip the group, may open a trace section and reads progress from readObserver. It then
 * remembers a BackClick for the current screen and renders AppTopBar with the title, the progress,
 * that click handler and a back arrow icon. BackClick sends the toolbar Back action through a
 * function that BiometricTokenEncryptionResponse.dispatch returns for the screen. The companion
 * holds the counters and key characters used by decodeString, which builds the trace section name
 * through reflectively loaded helpers and caches them in ReflectionCache.
 */
package o

import app.CardPresentmentScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

internal class CardPresentmentTopBar(
    private val readObserver: ReadError,
    private val length: CardPresentmentScreen
) : Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    /**
     * Only forwards to Content with the same arguments. The counter updates around the call do not
     * change what is drawn.
     */
    override fun invoke(contextElement: SnapshotContextElementKt, composer: Composer, changed: Int) {
        val i = invokeState + 15
        viewModelsState = i % 128
        if (i % 2 == 0) {}
        Content(contextElement, composer, changed)
        val i2 = viewModelsState + 69
        invokeState = i2 % 128
        if (i2 % 2 != 0) {}
    }

    fun Content(contextElement: SnapshotContextElementKt, composer: Composer, i: Int) {
        // When the changed flags match this pattern and the composer allows skipping, the whole
        // group is skipped and nothing below runs, including tracing and rendering.
        if ((i and 0x51) == 16 && composer.skipping) {
            val i1 = viewModelsState + 71
            invokeState = i1 % 128
            if (i1 % 2 != 0) {
                composer.skipToGroupEnd()
                (null as Any?)!!.hashCode()
            } else {
                composer.skipToGroupEnd()
            }
            return
        }
        // The section name is decoded only while tracing is active. The traceEventEnd at the
        // bottom is guarded by the same check, so start and end stay paired.
        if (isTraceInProgress()) {
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeString(cs, 94, os)
            traceEventStart(1577430468, i, -1, (os[0] as String).intern())
        }
        // Progress is read again on every recomposition that is not skipped. Only the back handler
        // is remembered.
        val progress = ToolbarMetrics.progress(readObserver)
        // Must be closed by endReplaceableGroup before AppTopBar is rendered, so the remembered
        // slot stays in its own group.
        composer.startReplaceableGroup(822639136)
        val changed = composer.changed(length)
        val screen = length
        // Holds either the BackClick stored on an earlier composition or Composer.Empty if nothing
        // has been stored yet.
        var o1 = composer.rememberedValue()
        // The back action is remembered and only rebuilt when the screen changes.
        var recompute = changed
        // If the screen is unchanged, a new handler is built only when no value is remembered yet,
        // for example on the first composition.
        if (!changed) {
            val i1 = viewModelsState + 111
            invokeState = i1 % 128
            if (i1 % 2 != 0) {
                val o2 = Composer.Empty
                val i2 = 8 / 0
                recompute = o1 === o2
            } else {
                recompute = o1 === Composer.Empty
            }
        }
        if (recompute) {
            // The new handler captures screen, so a later screen change causes a rebuild through
            // changed(length) instead of keeping a stale reference.
            val function: () -> Unit = BackClick(screen)
            composer.updateRememberedValue(function)
            o1 = function
        }
        @Suppress("UNCHECKED_CAST")
        val function = o1 as () -> Unit
        // Closes the group opened above before any further composable call.
        composer.endReplaceableGroup()
        // Passes the title string resource, the progress, the remembered back handler and the back
        // arrow drawable. The composer is passed down, so the bar is drawn inside this
        // composition.
        AppTopBar.render(
            ro.fenbeto.pay.R.string.card_presentment_toolbar_title,
            null, progress, function, Blake2sDigest.RemoteActionCompatParcelizer.IconCompatParcelizer(),
            ro.fenbeto.pay.R.drawable.ic_arrow_back, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4034
        )
        if (isTraceInProgress()) {
            val i1 = invokeState + 123
            viewModelsState = i1 % 128
            if (i1 % 2 == 0) {}
            traceEventEnd()
        }
    }

    /**
     * Each instance is bound to one screen. It is created only when the remembered handler has to
     * be rebuilt.
     */
    internal class BackClick(private val screen: CardPresentmentScreen) : Function0<Unit> {
        override fun invoke() {
            onBack()
        }

        /**
         * The function is looked up again on every click by passing the screen to dispatch, and
         * the result is cast unchecked to a one-argument function before it receives the Back
         * action.
         */
        @Suppress("UNCHECKED_CAST")
        fun onBack() {
            val length = screen
            (BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(length), 1598841046, -1598841035, System.identityHashCode(length)
            ) as Function1<Any?, Any?>)
                .invoke(CardPresentmentAction.Navigation.Toolbar.Back.instance)
        }
    }

    private companion object {
        /**
         * Read only by decodeShortString. When it is null, that function takes a branch that
         * shifts its start values.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val KEY_SEED = 30
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        /**
         * invokeState and viewModelsState are the counters Content updates. cursorA and cursorB
         * are the ones decodeString updates.
         */
        private var invokeState: Int = 0
        private var viewModelsState: Int = 1
        /**
         * keyA and keyC are mixed into the round arithmetic, while keyB and keyD are passed to the
         * reflective round helper.
         */
        private var keyA: Char
        private var keyB: Char
        private var keyC: Char
        private var keyD: Char

        init {
            keyA = '\uf911'
            keyB = '\ud01e'
            keyC = '\u9b9b'
            keyD = '\uc653'
        }

        // Decodes an obfuscated string; each cipher round runs through a reflectively resolved helper.
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // Works on cs two characters at a time and stores the result in os[0]. dg.index is the
            // shared cursor, and it is handed to a reflective helper after each pair.
            val dg = DecodeCursor()
            val cs1 = CharArray(cs.size)
            dg.index = 0
            val cs2 = CharArray(2)
            // The loop ends only when dg.index reaches cs.size. Each pass reads cs[dg.index + 1],
            // so cs must have an even length.
            while (true) {
                if (dg.index >= cs.size) {
                    // The result takes i characters from cs1 starting at 0, so i must not be
                    // larger than cs.size.
                    os[0] = dg.index.run { String(cs1, 0, i) }
                    return
                }
                var i1 = cursorB + 93
                cursorA = i1 % 128
                if (i1 % 2 != 0) {}
                cs2[0] = cs[dg.index]
                cs2[1] = cs[dg.index + 1]
                // Each pair starts from this value, which drops by 40503 after each of the 16
                // rounds, so every pair goes through the same sequence of round values.
                var i2 = 58224
                i1 = cursorB + 95
                cursorA = i1 % 128
                if (i1 % 2 != 0) {}
                var i4 = 0
                while (true) {
                    // After 16 rounds, the pair is written to cs1 at the same positions it was
                    // read from.
                    if (i4 >= 16) {
                        cs1[dg.index] = cs2[0]
                        cs1[dg.index + 1] = cs2[1]
                        // dg is passed in both argument slots. The lookup is cached under a fixed
                        // key, so the class is loaded and the name built only once per process.
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = dg
                            os1[0] = dg
                            var o: Any? = ReflectionCache.methods.get(-1313859182)
                            if (o == null) {
                                val c = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val os2 = arrayOfNulls<Any>(1)
                                decodeShortString(b.toShort(), b1.toInt(), b1.toShort(), os2)
                                o = c.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(
                                    -1313859182,
                                    o
                                )
                            }
                            (o as Method).invoke(null, *os1)
                        } catch (th: Throwable) {
                            // Method.invoke wraps exceptions thrown by the helper, so the cause is
                            // rethrown to surface the helper's own error. If there is no cause,
                            // the original throwable is rethrown.
                            throw th.cause ?: th
                        }
                        i1 = cursorB + 37
                        cursorA = i1 % 128
                        if (i1 % 2 != 0) {}
                        break
                    }
                    val c = cs2[1]
                    // The right-hand term uses keyC after it is XORed with a 64-bit constant and
                    // cut down to one Char.
                    val i5 = (cs2[0].code + i2) xor ((cs2[0].code shl 4) + (keyC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i6 = cs2[0].code ushr 5
                    val c1 = keyD
                    // The second character is replaced by the helper's result. It is given the old
                    // second character, the mixed value, the first character shifted right by 5,
                    // and keyD.
                    val charValue = try {
                        val os1 = arrayOfNulls<Any>(4)
                        os1[3] = Integer.valueOf(c1.code)
                        os1[2] = Integer.valueOf(i6)
                        os1[1] = Integer.valueOf(i5)
                        os1[0] = Integer.valueOf(c.code)
                        var o2: Any? =
                            ReflectionCache.methods.get(1430812162)
                        if (o2 == null) {
                            o2 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(
                                1430812162,
                                o2
                            )
                        }
                        (o2 as Method).invoke(
                            null,
                            *os1
                        ) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // The updated second character feeds the matching step for the first
                    // character, so the two steps of a round must stay in this order.
                    cs2[1] = charValue
                    val c2 = cs2[0]
                    val i7 = (cs2[1].code + i2) xor ((cs2[1].code shl 4) + (keyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val i8 = cs2[1].code ushr 5
                    val write1 = keyB
                    val charValue1 = try {
                        val os3 = arrayOfNulls<Any>(4)
                        os3[3] = Integer.valueOf(write1.code)
                        os3[2] = Integer.valueOf(i8)
                        os3[1] = Integer.valueOf(i7)
                        os3[0] = Integer.valueOf(c2.code)
                        var o3: Any? =
                            ReflectionCache.methods.get(1430812162)
                        if (o3 == null) {
                            o3 = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectionCache.methods.put(
                                1430812162,
                                o3
                            )
                        }
                        (o3 as Method).invoke(
                            null,
                            *os3
                        ) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    cs2[0] = charValue1
                    // Integer arithmetic, so the value can go negative across the 16 rounds. It is
                    // only used inside the sums above.
                    i2 -= 40503
                    i4++
                }
            }
        }

        // Builds the method name used for the reflective lookup in decodeString.
        private fun decodeShortString(s: Short, i: Int, i2: Short, os: Array<Any?>) {
            // The output length is i2 * 3 + 1 bytes. With i2 at 0, only the starting byte is
            // written and encodedBytes is never read.
            val i3 = i2 * 3 + 1
            val bArr = encodedBytes
            // Each following byte is the previous value minus the next entry from encodedBytes,
            // starting at index s * 3 + 4.
            var i4 = i * 4 + 72
            var i5 = s * 3 + 4
            val bArr2 = ByteArray(i3)
            var i6 = 0
            // With no table, the start index moves by one and the start value drops by the output
            // length.
            if (bArr == null) {
                i5++
                i4 += -i3
            }
            while (true) {
                val i7 = i6 + 1
                bArr2[i6] = i4.toByte()
                if (i7 != i3) {
                    // Not-null asserted here, so a longer output needs encodedBytes to be present.
                    val b = bArr!![i5]
                    i5++
                    i4 += -b
                    i6 = i7
                } else {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals i3.
                    os[0] = bArr2.run { String(bArr2, Charsets.ISO_8859_1) }
                    return
                }
            }
        }
    }
}
