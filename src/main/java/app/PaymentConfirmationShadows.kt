/*
 * Draws a full-width gradient strip as a spacer raised to z-order 2.0f, in two restartable
 * composable variants. One takes its height from a ShadowSpec and the other from an int read off a
 * NestedReadonlySnapshot; both fall back to 15. Trace labels come from decipher, which runs a
 * 16-round Feistel-style loop over int pairs, using round keys from keySchedule passed through
 * transformKey. The three reflective helpers each look up a static method once and cache it in
 * ReflectionCache.methodCache under a fixed int key. The shared flow and cipher counter fields
 * always hold values in 0..127 once assigned.
 */
package app

import o.LayerModifiers
import o.Spacers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.NestedReadonlySnapshot

object PaymentConfirmationShadows {
    /**
     * Supplies the per-step increments in decodeName; when it is null, decodeName seeds its
     * running value from last + position instead.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val nameSeed = 95
    private var cipherCounter = 0
    private var cipherParity = 1
    private var flowCounter = 0
    private var flowParity = 1
    /**
     * Source of the round keys in decipher; after transformKey it must have at least 18 entries,
     * because the rounds read indices 0..15 and the final step reads 16 and 17.
     */
    private var keySchedule: IntArray? = intArrayOf()

    @JvmStatic
    fun PaymentConfirmationContent(paymentDetail: ShadowSpec?, composer: Composer, changed: Int, defaults: Int) {
        var detail = paymentDetail
        val entryCount = flowCounter + 57
        flowParity = entryCount % 128
        // Opens a restart group keyed by a fixed int so this call can be recomposed on its own;
        // endRestartGroup at the bottom runs on both the skip path and the full path.
        val composer1 = composer.startRestartGroup(-952124942)
        val defaultMask = defaults and 1
        val dirty: Int
        // Bit 0 of defaults marks paymentDetail as omitted, so the parameter is marked static with
        // 6 and later replaced by null. Otherwise, if bits 1-3 of changed are unset, the composer
        // compares detail: 4 means changed and 2 means the same.
        if (defaultMask != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val count = flowCounter + 97
            flowParity = count % 128
            dirty = (if (composer1.changed(detail)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The body is skipped only when the parameter is known unchanged and the composer allows
        // skipping; for example, changed=0 with an equal detail gives dirty=2, and 2 and 0xb is 2.
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (defaultMask != 0) {
                detail = null
                val count = flowCounter + 25
                flowParity = count % 128
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The deciphered label is interned and passed to traceEventStart, which is paired
                // with traceEventEnd after the spacer is emitted.
                decipher(intArrayOf(), 67, traceName)
                traceEventStart(-952124942, dirty, -1, (traceName[0] as String).intern())
                val count = flowCounter + 91
                flowParity = count % 128
            }
            val base = SizeModifiers.fillWidth(ModifierChain.EMPTY)
            val height: Float
            // A null detail, including the omitted-default case, gets the fixed height
            // Dimens.fromFloat(15.0f).
            if (detail != null) {
                val count = flowParity + 101
                flowCounter = count % 128
                height = ShadowSpecs.heightOf(detail)
            } else {
                height = Dimens.fromFloat(15.0f)
            }
            // Each modifier wraps the previous one: fill the width, set the height, paint a
            // two-stop gradient from the ARGB int to the palette default color, then raise z-order
            // to 2.0f.
            Spacers.spacer(
                LayerModifiers.zOrder(
                    BackgroundModifiers.withBackground(
                        SizeModifiers.withHeight(base, height),
                        GradientBrush.Factory.fromColors(
                            GradientBrush.Factory,
                            listOf(
                                ColorValue.box(ColorInts.fromArgb(352321536)),
                                ColorValue.box(ColorValue.Palette.defaultColor())
                            )
                        )
                    ),
                    2.0f
                ),
                composer1,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Copied into a val because detail is a var, and the restart lambda has to capture a fixed
        // value.
        val finalDetail = detail
        // When a scope is returned, the lambda re-invokes this function with the captured detail
        // and with bit 0 set in changed, passed through RecomposeFlags.update.
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            PaymentConfirmationContent(finalDetail, composer2, RecomposeFlags.update(changed or 1), defaults)
        }
    }

    @JvmStatic
    fun PaymentConfirmationScreen(viewModel: NestedReadonlySnapshot?, composer: Composer, changed: Int, defaults: Int) {
        var snapshot = viewModel
        val composer1 = composer.startRestartGroup(-906764745)
        val defaultMask = defaults and 1
        val dirty: Int
        if (defaultMask != 0) {
            val count = flowCounter + 123
            flowParity = count % 128
            // For an omitted argument, the parity of count picks the bits OR'd into changed: 6
            // when odd and 0x7a when even. For example, flowCounter 0 gives count 123, so 6 is
            // used, while flowCounter 5 gives 128, so 0x7a is used.
            dirty = if (count % 2 == 0) changed or 0x7a else changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(snapshot)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (defaultMask != 0) {
                val count = flowParity + 31
                flowCounter = count % 128
                snapshot = null
            }
            if (isTraceInProgress()) {
                val count = flowParity + 125
                flowCounter = count % 128
                val traceName = arrayOfNulls<Any>(1)
                decipher(intArrayOf(), 67, traceName)
                traceEventStart(-906764745, dirty, -1, (traceName[0] as String).intern())
            }
            val base = SizeModifiers.fillWidth(ModifierChain.EMPTY)
            // The snapshot's int goes through IntFallbacks.valueOr with 15, and a null snapshot
            // gives 15 directly; either value is converted with Dimens.fromInt.
            val size = if (snapshot != null) {
                IntFallbacks.valueOr(snapshot.ActivityViewModelLazyKtviewModels2(), 15)
            } else {
                15
            }
            Spacers.spacer(
                LayerModifiers.zOrder(
                    BackgroundModifiers.withBackground(
                        SizeModifiers.withHeight(base, Dimens.fromInt(size)),
                        GradientBrush.Factory.fromColors(
                            GradientBrush.Factory,
                            listOf(
                                ColorValue.box(ColorInts.fromArgb(352321536)),
                                ColorValue.box(ColorValue.Palette.defaultColor())
                            )
                        )
                    ),
                    2.0f
                ),
                composer1,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val finalSnapshot = snapshot
        composer1.endRestartGroup()?.updateScope { composer2, _ ->
            PaymentConfirmationScreen(finalSnapshot, composer2, RecomposeFlags.update(changed or 1), defaults)
        }
    }

    // Looks up the key transform by reflection and unwraps the failure cause
    private fun transformKey(key: Int): Int {
        try {
            // The method is resolved once and then served from the cache under this key; the owner
            // class comes from loadClass and the method name from decodeName.
            var method = ReflectionCache.methodCache.get(-1907295932)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val methodName = arrayOfNulls<Any>(1)
                decodeName(zero.toShort(), zero, zero.toShort(), methodName)
                method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-1907295932, method)
            }
            // It is invoked with a null receiver, so the target is a static method; the boxed
            // result is cast to Int.
            return (method as Method).invoke(null, key) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Uses the same cached reflective lookup, passing state three times along with the mixed left
     * half; the Int result becomes the new right half in decipher.
     */
    private fun roundFunction(state: CipherState, mixed: Int): Int {
        try {
            var method = ReflectionCache.methodCache.get(-1961624268)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-1961624268, method)
            }
            return (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Runs the cached reflective step on state; the block loop in decipher relies on this call to
     * move state.index forward, because nothing else in that loop changes it.
     */
    private fun advance(state: CipherState) {
        try {
            var method = ReflectionCache.methodCache.get(1839068945)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1839068945, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (t: Throwable) {
            throw t.cause ?: t
        }
    }

    /**
     * Reads data as pairs of ints, splitting each int into high and low 16-bit chars. Each pair
     * runs through 16 rounds and two final key XORs and yields four chars; out[0] receives the
     * first length chars.
     */
    private fun decipher(data: IntArray, length: Int, out: Array<Any?>) {
        val state = CipherState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var keys = keySchedule
        // This transform of keys only sets the size of roundKeys; the key values themselves are
        // copied from the second transform of keySchedule below.
        if (keys != null) {
            val count = cipherCounter + 45
            cipherParity = count % 128
            val source = keys
            val converted = IntArray(source.size)
            for (index in source.indices) {
                converted[index] = transformKey(source[index])
            }
            keys = converted
        }
        val roundKeys = IntArray(keys!!.size)
        val table = keySchedule
        val copied: IntArray?
        if (table == null) {
            copied = table
        } else {
            copied = IntArray(table.size)
            for (index in table.indices) {
                val count = cipherCounter + 59
                cipherParity = count % 128
                copied[index] = transformKey(table[index])
            }
        }
        System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
        state.index = 0
        while (state.index < data.size) {
            // Each half is rebuilt as the high char shifted left 16 plus the low char; for
            // example, 0x00010002 splits into chars 1 and 2 and rejoins to the same int.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // Keys are shuffled before and after every block, so the keys a block uses depend on
            // how many blocks came before it.
            CipherState.shuffleKeys(roundKeys)
            var round = 0
            while (round < 16) {
                val count = cipherCounter + 17
                cipherParity = count % 128
                // In each round the left half is XORed with the round key and fed through mix and
                // roundFunction to form the new right half, while the old right half moves to the
                // left.
                state.left = state.left xor roundKeys[round]
                val mixed = CipherState.mix(state.left)
                val next = roundFunction(state, mixed)
                state.left = state.right
                state.right = next
                // Rounds advance only on an odd counter
                if (count % 2 != 0) {
                    round++
                }
            }
            // Undoes the swap from the last round, then whitens the halves with keys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor roundKeys[16]
            state.left = state.left xor roundKeys[17]
            val output = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.shuffleKeys(roundKeys)
            // The block at index i fills chars 2i through 2i+3, so chars holds exactly two chars
            // per input int.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            advance(state)
        }
        out[0] = String(chars, 0, length)
    }

    private fun decodeName(seed: Short, start: Byte, lengthCode: Short, out: Array<Any?>) {
        // Starts the running value at 103 - 3*seed and adds nameBytes from position 4 - 2*start
        // onward. The length is 1 - 4*lengthCode, so lengthCode 0 gives one byte, and the loop
        // returns before reading nameBytes.
        var position = 3 - start * 2
        var written = -1
        val size = 1 - lengthCode * 4
        var value = 103 - seed * 3
        val source = nameBytes
        val bytes = ByteArray(size)
        val last = size - 1
        if (source == null) {
            // Without a source array, the first byte is last plus the starting position.
            value = last + position
        }
        while (true) {
            written++
            bytes[written] = value.toByte()
            if (written == last) {
                // Each byte becomes one Latin-1 char
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            value += source!![position]
        }
    }
}
