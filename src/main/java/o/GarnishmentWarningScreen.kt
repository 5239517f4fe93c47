/*
 * Draws the garnishment warning screen with Jetpack Compose. Content opens a restart group and
 * uses the changed flags to decide whether it may skip. If it does not skip, it gives
 * ScreenScaffold a full-size modifier and two keyed composable lambdas, TopBarContent and
 * BodyContent. The top bar shows the garnishment string with a remembered back callback that sends
 * GarnishmentContract.Event.Navigation.Back. The body shows an icon, then the title and
 * description from the screen's GarnishmentState messages. Each class has a companion whose
 * routines build trace labels and reflective method names at run time, caching each looked-up
 * Method in ReflectionCache.methods under a fixed integer key.
 */
@file:Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "UNCHECKED_CAST", "UNUSED_PARAMETER", "SENSELESS_COMPARISON")

package o

import app.BaseScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * BaseScreen is parameterized with the garnishment state, effect, event and navigation event
 * types; Content is the only composable entry point overridden here.
 */
class GarnishmentWarningScreen : BaseScreen<GarnishmentState, GarnishmentContract.Effect, GarnishmentContract.Event, GarnishmentContract.Event.Navigation>() {
    override fun Content(composer: Composer, changed: Int) {
        // contentCounter and contentCounterShadow live in the companion and are shared by every
        // instance; taking each step mod 128 keeps them in 0..127.
        val i1 = contentCounter + 63
        contentCounterShadow = i1 % 128
        // The group key -1353125602 is reused as the trace key at 48, so trace events line up with
        // this restart group.
        val composer1 = composer.startRestartGroup(-1353125602)
        val i2: Int
        // When bits 1-3 of changed are all zero, the state of this instance is unknown, so
        // composer.changed(this) is asked and its answer is folded in as 4 (changed) or 2 (same);
        // for example, changed = 0 with the same instance as last time gives i2 = 2.
        if ((changed and 0xe) == 0) {
            val i3 = if (composer1.changed(this)) 4 else 2
            i2 = i3 or changed
            val i4 = contentCounterShadow + 121
            contentCounter = i4 % 128
        } else {
            i2 = changed
        }
        // Both paths fall through to endRestartGroup at 58, because the group must be closed
        // whether or not its body ran.
        var skipped = false
        // Masking with 0xb keeps force bit 0 and the parameter bits; the result is 2 only when
        // nothing forces recomposition and the instance is unchanged, so i2 = 2 may skip while i2
        // = 4 or any odd i2 must draw.
        if ((i2 and 0xb) == 2) {
            val i3 = contentCounter + 87
            contentCounterShadow = i3 % 128
            // The flags only allow a skip; it happens only if the composer is currently skipping,
            // and skipToGroupEnd then keeps the group's previous output without running the body
            // below.
            if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val i3 = contentCounter + 77
                contentCounterShadow = i3 % 128
                val op = arrayOfNulls<Any>(1)
                // The label length passed to decodeString follows the parity of i3: even asks for
                // 95 chars and odd for 88; op[0] receives the String that is cast and interned for
                // the trace call.
                if (i3 % 2 == 0) {
                    decodeString(95, 0.toChar(), 0, op)
                } else {
                    decodeString(88, 0.toChar(), 0, op)
                }
                traceEventStart(-1353125602, i2, -1, (op[0] as String).intern())
            }
            // The scaffold gets a modifier that fills the maximum size, starting from the empty
            // modifier.
            val screenModifier = SizeModifiers.fillMax(UiModifier.EMPTY)
            // Creating the lambdas under fixed keys lets the composer keep one lambda instance
            // across recompositions; both capture this screen so they can read its state and send
            // events.
            val topBar = ComposableLambdas.create(composer1, 1148988616, TopBarContent(this))
            val body = ComposableLambdas.create(composer1, -1272372709, BodyContent(this))
            // Scaffold parameters are positional: top bar in slot 1, body in slot 4, modifier in
            // slot 5 and composer in slot 9, followed by the integer flags 221232 and 461; the two
            // keys after the array select the call.
            ScreenScaffold.call(arrayOf<Any?>(null, topBar, false, null, body, screenModifier, null, null, null, composer1, 221232, 461), 231182541, -231182541, 221232)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns a scope only when recomposition of this group is possible; that
        // scope reruns Content with the force bit set (changed or 1), passed through
        // ChangedFlags.update.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            Content(composer2, ChangedFlags.update(changed or 1))
        }
    }

    /**
     * Top bar content, invoked by the scaffold with its own composer and changed flags.
     */
    private class TopBarContent(private val screen: GarnishmentWarningScreen) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            val i1 = counterShadow + 53
            counter = i1 % 128
            // The counter steps around draw touch only companion fields; all drawing happens in
            // draw.
            draw(composer, changed)
            val i3 = counter + 73
            counterShadow = i3 % 128
        }

        fun draw(composer: Composer, changed: Int) {
            // A masked value of 2 means no forced recomposition and unchanged inputs; only then
            // may a skipping composer keep the previous output and return early.
            if ((changed and 0xb) == 2) {
                val i2 = counterShadow + 115
                counter = i2 % 128
                if (composer.skipping) {
                    val i3 = counterShadow + 47
                    counter = i3 % 128
                    composer.skipToGroupEnd()
                    if (i3 % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    return
                }
            }
            // The trace label comes from decodeInts with a requested length of 100 chars.
            if (isTraceInProgress()) {
                val op = arrayOfNulls<Any>(1)
                decodeInts(intArrayOf(), 100, op)
                traceEventStart(1148988616, changed, -1, (op[0] as String).intern())
            }
            // The title is read from the garnishment string resource through the composer, so it
            // follows the current configuration.
            val title = TextResources.string(R.string.garnishment, composer, 0)
            // The replaceable group with key 1419882949 wraps the remember logic, so the
            // remembered slot keeps its position across recompositions.
            composer.startReplaceableGroup(1419882949)
            val changedScreen = composer.changed(screen)
            val target = screen
            var remembered = composer.rememberedValue()
            // The back callback is rebuilt only when the captured screen changed or the slot still
            // holds Composer.Empty on first composition; otherwise the stored lambda is reused and
            // AppTopBar receives a stable callback.
            if (changedScreen || remembered === Composer.Empty) {
                // When the button fires, the callback fetches a member of the target screen
                // through BaseScreen.callMember, casts it to a one-argument function and passes it
                // the Navigation.Back event; no lookup happens when the lambda is built.
                val onBack: () -> Unit = {
                    (BaseScreen.callMember(arrayOf<Any?>(target), 1598841046, -1598841035, System.identityHashCode(target)) as (Any?) -> Any?)
                        .invoke(GarnishmentContract.Event.Navigation.Back)
                }
                // Storing the lambda in the slot is what lets it survive into the next
                // recomposition.
                composer.updateRememberedValue(onBack)
                val i2 = counter + 23
                counterShadow = i2 % 128
                remembered = onBack
            }
            // remembered now holds either the fresh lambda or the stored one; the cast throws if
            // the slot ever held anything else.
            val onBack = remembered as () -> Unit
            composer.endReplaceableGroup()
            // The top bar gets the title and the back callback; the middle arguments are left at
            // 0, 0.0f and null, and the trailing 0 and 14 are this call's integer flags.
            AppTopBar.show(title, 0, 0.0f, null, onBack, composer, 0, 14)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Every TopBarContent instance shares these fields, and the counters keep their values
         * between compositions.
         */
        companion object {
            private val encodedBytes = byteArrayOf()
            private val nameSeed = 14

            // Counters whose parity selects the branches taken below.
            private var decodeCounter = 0
            private var decodeCounterShadow = 1
            private var counter = 0
            private var counterShadow = 1

            private val keyTable = intArrayOf()

            // Decodes an obfuscated string into argArray[0].
            private fun decodeInts(iArr: IntArray, i: Int, argArray: Array<Any?>) {
                // decodeInts reads iArr as pairs of Ints, runs each pair through 16 keyed rounds,
                // and writes four 16-bit chars per pair into cArr3; the result is the first i
                // chars.
                val state = BlockCipherState()
                val cArr = CharArray(4)
                val cArr3 = CharArray(iArr.size * 2)
                // The first pass maps each keyTable entry through a reflective static Int-to-Int
                // method; its name is built by decodeByteKey on first use, and the Method is
                // cached under -1907295932 so later calls skip the lookup.
                var table = keyTable
                if (table != null) {
                    val length = table.size
                    val mixed = IntArray(length)
                    val i1 = decodeCounter + 39
                    decodeCounterShadow = i1 % 128
                    for (i2 in 0 until length) {
                        val intValue = try {
                            val args = arrayOf<Any?>(table[i2])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b = encodedBytes[0]
                                val op = arrayOfNulls<Any>(1)
                                decodeByteKey(b.toShort(), b, b, op)
                                method = cls.getMethod(op[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps a thrown exception in InvocationTargetException;
                            // rethrowing the cause surfaces the invoked method's own exception,
                            // and an exception without a cause is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        mixed[i2] = intValue
                    }
                    val i4 = decodeCounterShadow + 91
                    decodeCounter = i4 % 128
                    table = mixed
                }
                // roundKeys takes its length from the first pass and its contents from the second
                // pass copied at 190; the reads at 206, 235 and 236 need at least 18 entries.
                val roundKeys = IntArray(table.size)
                var source = keyTable
                if (source != null) {
                    val i1 = decodeCounter + 79
                    decodeCounterShadow = i1 % 128
                    val length = source.size
                    val mixed = IntArray(length)
                    // The second pass starts at index 1 when i1 is even and at 0 when it is odd;
                    // with the even start, mixed[0] stays 0.
                    var i2 = if (i1 % 2 == 0) 1 else 0
                    val i3 = decodeCounter + 15
                    decodeCounterShadow = i3 % 128
                    while (i2 < length) {
                        val intValue = try {
                            val args = arrayOf<Any?>(source[i2])
                            var method = ReflectionCache.methods.get(-1907295932)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                                val b = encodedBytes[0]
                                val op = arrayOfNulls<Any>(1)
                                decodeByteKey(b.toShort(), b, b, op)
                                method = cls.getMethod(op[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[i2] = intValue
                        i2++
                    }
                    source = mixed
                }
                System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
                state.index = 0
                // state.index changes nowhere else in this loop, so the loop only progresses
                // through the reflective call made at 247; the reads at index and index+1 need
                // iArr to have at least index+2 entries.
                while (state.index < iArr.size) {
                    val i1 = decodeCounter + 93
                    decodeCounterShadow = i1 % 128
                    // Each Int is split into its high and low 16 bits, and rebuilding left and
                    // right from those chars gives back the same Ints: 0x00010002 becomes 0x0001
                    // and 0x0002, then 0x00010002 again.
                    cArr[0] = (iArr[state.index] shr 16).toChar()
                    cArr[1] = iArr[state.index].toChar()
                    cArr[2] = (iArr[state.index + 1] shr 16).toChar()
                    cArr[3] = iArr[state.index + 1].toChar()
                    state.left = (cArr[0].code shl 16) + cArr[1].code
                    state.right = (cArr[2].code shl 16) + cArr[3].code
                    // scramble runs on roundKeys before and after each block, so each block sees
                    // the keys as the previous block's second call left them.
                    BlockCipherState.scramble(roundKeys)
                    var i2 = 0
                    // Each round xors left with that round's key and passes it through round; the
                    // reflective four-argument method, cached under -1961624268, then gives the
                    // new right, and the old right becomes left.
                    while (i2 < 16) {
                        val i3 = decodeCounter + 35
                        decodeCounterShadow = i3 % 128
                        state.left = state.left xor roundKeys[i2]
                        val rounded = BlockCipherState.round(state.left)
                        val intValue = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = rounded
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1961624268)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = intValue
                        // When i3 is even, the round index jumps by 27, so the loop ends after
                        // that round.
                        if (i3 % 2 == 0) {
                            i2 += 27
                        } else {
                            i2++
                        }
                    }
                    // After the rounds, left and right are swapped back, and round keys 16 and 17
                    // are xored into right and left.
                    val i3 = state.left
                    state.left = state.right
                    state.right = i3
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    val block = intArrayOf(state.left, state.right)
                    // ushr takes the upper half without sign extension, so negative Ints still
                    // give chars in 0..0xFFFF.
                    cArr[0] = (state.left ushr 16).toChar()
                    cArr[1] = state.left.toChar()
                    cArr[2] = (state.right ushr 16).toChar()
                    cArr[3] = state.right.toChar()
                    BlockCipherState.scramble(roundKeys)
                    // A block at index n fills cArr3 from 2n to 2n+3; cArr3 has twice as many
                    // slots as iArr has Ints.
                    cArr3[state.index * 2] = cArr[0]
                    cArr3[state.index * 2 + 1] = cArr[1]
                    cArr3[state.index * 2 + 2] = cArr[2]
                    cArr3[state.index * 2 + 3] = cArr[3]
                    // This call gets the state twice and is the only step in the loop that can
                    // move state.index; its Method is cached under 1839068945.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1839068945)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = decodeCounter + 99
                    decodeCounterShadow = i4 % 128
                }
                // Only the first i chars become the result; an i larger than cArr3 makes the
                // String constructor throw.
                argArray[0] = String(cArr3, 0, i)
            }

            /**
             * The output is 1 - b2 * 3 bytes long, so b2 = 0 gives one byte and b2 = -1 gives
             * four; the first byte is b * 4 + 103 truncated, and each later byte subtracts the
             * next encodedBytes entry, read from index 5 - s * 3 onward.
             */
            private fun decodeByteKey(s: Short, b: Byte, b2: Byte, argArray: Array<Any?>) {
                var i = 4 - s * 3
                val i1 = 1 - b2 * 3
                val bArr = encodedBytes
                var i2 = b * 4 + 103
                val out = ByteArray(i1)
                val i3 = i1 - 1
                var i4 = 0
                if (bArr == null) {
                    i2 = i3 + -i2
                }
                while (true) {
                    i++
                    out[i4] = i2.toByte()
                    if (i4 == i3) {
                        // The java.lang.String(bytes, hibyte) constructor makes each char (0 shl
                        // 8) or (byte and 0xFF), so each byte maps to one char in 0..255.
                        argArray[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val b3 = bArr[i]
                    i4++
                    i2 += -b3
                }
            }
        }
    }

    /**
     * Body content, invoked with the scaffold's ContentScope; draw never reads scope.
     */
    private class BodyContent(private val screen: GarnishmentWarningScreen) : (ContentScope, Composer, Int) -> Unit {
        override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
            val i = counter + 19
            counterShadow = i % 128
            draw(scope, composer, changed)
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        fun draw(scope: ContentScope, composer: Composer, changed: Int) {
            val i1 = counter + 93
            counterShadow = i1 % 128
            // Mask 0x51 keeps bit 0 and bits 4 and 6; only the value 16 (bit 4 set, the others
            // clear) allows a skip, and then only while the composer is skipping.
            if ((changed and 0x51) == 16) {
                val i2 = counter + 57
                counterShadow = i2 % 128
                val skipping = if (i2 % 2 == 0) {
                    val value = composer.skipping
                    (null as Any?)!!.hashCode()
                    value
                } else {
                    composer.skipping
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val op = arrayOfNulls<Any>(1)
                // The trace label comes from decodeChars with a requested length of 100 chars.
                decodeChars(charArrayOf(), 100, op)
                traceEventStart(-1272372709, changed, -1, (op[0] as String).intern())
            }
            // The icon is fixed at 160 by 160 units, starting from the empty modifier.
            val iconModifier = SizeModifiers.size(UiModifier.EMPTY, Dimension.of(160.0f))
            // The painter comes from garnishments_warning_icon with no content description; 440
            // and 120 are this call's integer flags.
            ImageComponent.show(ImageResources.painter(R.drawable.garnishments_warning_icon, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 440, 120)
            Spacing.add(composer, 0)
            val titleModifier = Paddings.symmetric(UiModifier.EMPTY, Dimension.of(18.0f), 0.0f, 2)
            val target = screen
            // callMember with keys -1157186570 and 1157186579 yields the GarnishmentState; its
            // content value must be GarnishmentState.Messages, or the cast throws
            // ClassCastException.
            val title = ((BaseScreen.callMember(arrayOf<Any?>(target), -1157186570, 1157186579, System.identityHashCode(target)) as GarnishmentState)
                .content().value() as GarnishmentState.Messages).title()
            val titleStyle = TextStyles.titleStyle()
            // The title uses the symmetric 18-unit padding, start alignment and the title style;
            // its last flag 65020 differs from the description's 65022 only in the bit of value 2,
            // matching that only this call passes a modifier as its second argument.
            TextComponent.show(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.start()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
            Spacing.add(composer, 0)
            // The description repeats the same state lookup on a new call instead of reusing the
            // state fetched for the title.
            val target1 = screen
            val description = ((BaseScreen.callMember(arrayOf<Any?>(target1), -1157186570, 1157186579, System.identityHashCode(target1)) as GarnishmentState)
                .content().value() as GarnishmentState.Messages).description()
            val bodyStyle = TextStyles.bodyStyle()
            TextComponent.show(description, null, 0L, 0L, null, null, null, 0L, null, TextAlignment.box(TextAlignment.Companion.start()), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65022)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        companion object {
            private val encodedBytes = byteArrayOf()
            private val nameSeed = 146

            // Counters whose parity selects the branches taken below.
            private var decodeCounter = 0
            private var decodeCounterShadow = 1
            private var counter = 0
            private var counterShadow = 1

            /**
             * The mix keys enter the shifted terms of each half-round, and the round keys are
             * passed to the reflective mixing method.
             */
            private val rightMixKey = '\u89b4'
            private val rightRoundKey = '\u4c86'
            private val leftMixKey = '\ud0d9'
            private val leftRoundKey = '\u31fd'

            // Decodes an obfuscated string into argArray[0].
            private fun decodeChars(cArr: CharArray, i: Int, argArray: Array<Any?>) {
                // decodeChars takes cArr two chars at a time, runs each pair through 16 rounds and
                // writes it back at the same positions in cArr3, so the output is as long as the
                // input before truncation to i chars.
                val state = CharCipherState()
                val cArr3 = CharArray(cArr.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < cArr.size) {
                    val i1 = decodeCounter + 123
                    decodeCounterShadow = i1 % 128
                    pair[0] = cArr[state.index]
                    pair[1] = cArr[state.index + 1]
                    // i2 starts at 58224 and drops by 40503 after each round, 648048 over all 16;
                    // rounds use 58224, then 17721, then -22782, so it is negative from the third
                    // round on.
                    var i2 = 58224
                    var i3 = 0
                    while (i3 < 16) {
                        val c = pair[1]
                        // The mix key is xored with a 64-bit constant, and toInt then toChar keep
                        // only the low 16 bits; (pair[0] shl 4) plus that key is xored with
                        // pair[0] plus i2.
                        val i4 = (pair[0].code + i2) xor ((pair[0].code shl 4) + (leftMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i5 = pair[0].code ushr 5
                        val key1 = leftRoundKey
                        // The reflective method takes the old pair[1], the mixed value, pair[0]
                        // ushr 5 and the round key, and returns the new pair[1]; both half-rounds
                        // share the cache key 1430812162.
                        val charValue = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key1.code
                            args[2] = i5
                            args[1] = i4
                            args[0] = c.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The new pair[1] is stored before the second half reads it, so the second
                        // half mixes in the updated value and the two halves cannot be swapped.
                        pair[1] = charValue
                        val c1 = pair[0]
                        val i6 = (pair[1].code + i2) xor ((pair[1].code shl 4) + (rightMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val i7 = pair[1].code ushr 5
                        val c2 = rightRoundKey
                        val charValue1 = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = c2.code
                            args[2] = i7
                            args[1] = i6
                            args[0] = c1.code
                            var method = ReflectionCache.methods.get(1430812162)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1430812162, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = charValue1
                        i2 -= 40503
                        i3++
                    }
                    // The pair is written back at the same index it was read from.
                    cArr3[state.index] = pair[0]
                    cArr3[state.index + 1] = pair[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-1313859182)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val op = arrayOfNulls<Any>(1)
                            // The advance method's name is built once by decodeCharKey with b = 0,
                            // which gives a one-byte name, and is cached under -1313859182.
                            decodeCharKey(b, b1.toShort(), b1.toInt(), op)
                            method = cls.getMethod(op[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i4 = decodeCounterShadow + 107
                    decodeCounter = i4 % 128
                }
                // The result is the first i chars; an i larger than cArr.size throws.
                argArray[0] = String(cArr3, 0, i)
            }

            /**
             * The output is b * 4 + 1 bytes long; the first byte is s * 3 + 72 truncated, and each
             * later byte subtracts encodedBytes entries read from index 4 - i * 2, with bytes
             * turned into chars as in decodeByteKey.
             */
            private fun decodeCharKey(b: Byte, s: Short, i: Int, argArray: Array<Any?>) {
                var i1 = 4 - i * 2
                var i2 = s * 3 + 72
                val bArr = encodedBytes
                val i3 = b * 4 + 1
                val out = ByteArray(i3)
                var i4 = 0
                if (bArr == null) {
                    i1++
                    i2 = i3 + -i2
                }
                while (true) {
                    out[i4] = i2.toByte()
                    if (++i4 == i3) {
                        argArray[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val b1 = bArr[i1]
                    i1++
                    i2 += -b1
                }
            }
        }
    }

    /**
     * These fields are shared by every GarnishmentWarningScreen instance.
     */
    companion object {
        private val encodedBytes = byteArrayOf()
        private val nameSeed = 8

        // Counters whose parity selects the branches taken below.
        private var decodeCounter = 0
        private var decodeCounterShadow = 1
        private var contentCounter = 0
        private var contentCounterShadow = 1

        /**
         * encodedChars supplies decodeString's input chars, and charKey is the fixed 64-bit value
         * passed to its second reflective step.
         */
        private val encodedChars = charArrayOf()
        private val charKey = -9113624821828027260L

        // Decodes an obfuscated string into argArray[0].
        private fun decodeString(i: Int, c: Char, i2: Int, argArray: Array<Any?>) {
            // decodeString makes two passes over i positions: the first turns each input char into
            // a Long through two reflective methods, and the second keeps each Long's low 16 bits
            // as a char.
            val state = LongCipherState()
            val lArr = LongArray(i)
            state.index = 0
            while (state.index < i) {
                val i3 = decodeCounterShadow + 55
                decodeCounter = i3 % 128
                val i4 = state.index
                // i2 is an offset into encodedChars, so the chars read run from encodedChars[i2]
                // to encodedChars[i2 + i - 1]; Content passes 0 with a length of 95 or 88.
                val c1 = encodedChars[state.index + i2]
                val longValue = try {
                    // The first step maps the char code to a Long; its method name comes from
                    // decodeBytes with i = 0 and is cached under -1906896943.
                    val args = arrayOf<Any?>(c1.code)
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val op = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, b1.toInt(), op)
                        method = cls.getMethod(op[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = state.index.toLong()
                val l1 = charKey
                // The second step combines that Long with the position, charKey and the c argument
                // into the stored Long, through a method cached under -1618389283.
                val longValue1 = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = c.code
                    args[2] = l1
                    args[1] = l
                    args[0] = longValue
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                lArr[i4] = longValue1
                // The advance call is the only step here that can move state.index; its name comes
                // from decodeBytes with i = 1, so it differs from the first step's name, and it is
                // cached under -583565890.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val op = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, (b1 + 1).toByte().toInt(), op)
                        method = cls.getMethod(op[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = decodeCounter + 125
                decodeCounterShadow = i5 % 128
            }
            val cArr = CharArray(lArr.size)
            // The second loop restarts at 0 and uses the same cache key, so once either loop has
            // run the advance call, the lookup is not repeated.
            state.index = 0
            while (state.index < i) {
                // toInt().toChar() keeps only the low 16 bits, so a Long of 0x12345 becomes char
                // 0x2345.
                cArr[state.index] = lArr[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val op = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1, (b1 + 1).toByte().toInt(), op)
                        method = cls.getMethod(op[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            argArray[0] = String(cArr)
        }

        /**
         * The output is s * 3 + 1 bytes long; the first byte is i * 4 + 112 truncated, and later
         * bytes subtract encodedBytes entries from index 4 - b * 2; with s = 0 the name is one
         * byte and i alone changes it, so the calls at 502 and 539 get different names.
         */
        private fun decodeBytes(s: Short, b: Byte, i: Int, argArray: Array<Any?>) {
            var i1 = i * 4 + 112
            var i2 = -1
            val bArr = encodedBytes
            val i3 = s * 3 + 1
            var i4 = 4 - b * 2
            val out = ByteArray(i3)
            val i5 = i3 - 1
            if (bArr == null) {
                i1 = i4 + -i5
                i4++
            }
            while (true) {
                i2++
                out[i2] = i1.toByte()
                if (i2 == i5) {
                    // Bytes become chars through the same hibyte-zero constructor as in the other
                    // key routines.
                    argArray[0] = java.lang.String(out, 0).toString()
                    return
                }
                i1 += -bArr[i4]
                i4++
            }
        }
    }
}
