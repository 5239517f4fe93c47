/*
 * Renders a card-data screen with Compose and builds trace labels with three private string
 * decoders. `show` forwards to `content`, which works out per-parameter change flags and skips the
 * whole body when nothing changed. Otherwise it renders a scaffold with a top bar, an optional
 * update-link footer and a tappable body whose action is remembered per active state. While
 * tracing is on, each group's label comes from `decodeKeyStream`, `decodeBlocks` or `decodePairs`,
 * which call helper methods fetched reflectively and cached in `ReflectionRegistry.methodCache`
 * under fixed integer keys. Each decoder returns its string in slot 0 of a caller-supplied array.
 */
package app

import o.ContentPadding
import o.ScreenScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * The object holds the screen entry point and the decoder inputs. The fields are object-level
 * vars, so every call and every recomposition reads the same values.
 */
object CardDataScreen {

    /**
     * Delta tables read by the three name builders. `decodeMethodName` reads `encodedBytes`,
     * `decodeBlockMethodName` reads `blockBytes` and `decodePairMethodName` reads `pairBytes`.
     */
    private val encodedBytes = byteArrayOf()
    private val blockBytes = byteArrayOf()
    private val pairBytes = byteArrayOf()

    /**
     * Each of these three values is XORed with the same 64-bit constant inside `decodeKeyStream`,
     * and the result is folded into every output character there.
     */
    private var key64: Long = 2197904454100261742
    private var mask: Int = 1657103114
    private var maskChar: Char = '\u630a'

    /**
     * Round inputs for `decodeBlocks`. The two key chars are XORed with a 64-bit constant and cut
     * back to a Char before use. The two mask chars go unchanged to the round helper.
     */
    private var firstRoundKey: Char = '\u0bb2'
    private var firstRoundMask: Char = '\ueddc'
    private var secondRoundKey: Char = '\udb31'
    private var secondRoundMask: Char = '\u6207'

    /**
     * `pairAlphabet` holds the grid characters for `decodePairs`, and each one is mapped through a
     * reflective helper before use. `pairSizeSeed` goes through the same helper to give the grid's
     * side length.
     */
    private var pairAlphabet: CharArray = charArrayOf()
    private var pairSizeSeed: Char = '\u54b2'

    @JvmStatic
    fun show(
        title: String,
        newId: String,
        isSelected: Boolean,
        showUpdateLink: Boolean,
        description: String,
        isActive: Boolean,
        onNavigationClick: () -> Unit,
        onInputClicked: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        content(
            title = title,
            newId = newId,
            isSelected = isSelected,
            showUpdateLink = showUpdateLink,
            description = description,
            isActive = isActive,
            onNavigationClick = onNavigationClick,
            onInputClicked = onInputClicked,
            composer = composer,
            changed = changed,
            defaults = defaults
        )
    }

    /**
     * `changed` and `defaults` follow the Compose calling convention. `changed` holds a force bit
     * at bit 0 and then one 3-bit slot per parameter in declaration order (title at bits 1-3,
     * newId at 4-6, and so on). `defaults` has bit i set when parameter i should take its default.
     */
    private fun content(
        title: String,
        newId: String,
        isSelected: Boolean,
        showUpdateLink: Boolean,
        description: String,
        isActive: Boolean,
        onNavigationClick: () -> Unit,
        onInputClicked: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The same group key, 1847448045, is passed to `traceEventStart` below, so the trace entry
        // lines up with this restart group.
        val restartComposer: Composer = composer.startRestartGroup(1847448045)
        // Each parameter's slot is filled in one of three ways. A defaulted parameter is marked
        // static (6, or 0b110 in title's slot). A slot the caller left unknown is filled by
        // comparing with the slot table: 4 means changed and 2 means same. A known caller state is
        // kept. For example, an unknown title equal to the stored one adds 2.
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (restartComposer.changed(title)) 4 else 2) or changed
        } else {
            changed
        }
        // The same pattern repeats shifted by three bits per parameter. newId uses 0x70, 0x30, 32
        // and 16; isSelected uses 0x380, 0x180, 256 and 128; and so on up to onInputClicked.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(newId)) 32 else 16
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (restartComposer.changed(isSelected)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (restartComposer.changed(showUpdateLink)) 2048 else 1024
        }
        // The description-default bit is kept in a local because the else branch below uses it to
        // pick the empty-string fallback.
        val descriptionDefault = defaults and 0x10
        if (descriptionDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changed(description)) 16384 else 8192
        }
        // The active-default bit is kept in a local because the else branch below uses it to force
        // `active` to false.
        val activeDefault = defaults and 0x20
        if (activeDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changed(isActive)) 131072 else 65536
        }
        // The two lambda parameters are compared with `changedInstance`, which checks identity
        // rather than `equals`.
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onNavigationClick)) 1048576 else 524288
        }
        // When this bit is set, `onClick` falls back to `DefaultInputClick.INSTANCE` in place of
        // the caller's lambda.
        val clickDefault = defaults and 0x80
        if (clickDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (restartComposer.changedInstance(onInputClicked)) 8388608 else 4194304
        }
        // `active`, `onClick` and `text` hold the resolved values, and the restart lambda at the
        // end passes these back into `show`.
        var active = isActive
        val onClick: () -> Unit
        val text: String
        // The mask 0x16db6db keeps the force bit and the low two bits of each 3-bit slot. The
        // target 0x492492 (4793490) has only the "same" bit (value 2) set in all eight slots. So
        // skipping happens only when the force bit is clear, every parameter is known unchanged,
        // and the composer allows skipping.
        if ((0x16db6db and dirty) == 4793490 && restartComposer.skipping) {
            // Even on the skip path, `onClick` and `text` are assigned, because the restart lambda
            // reads them after this branch.
            restartComposer.skipToGroupEnd()
            onClick = onInputClicked
            text = description
        } else {
            text = if (descriptionDefault != 0) "" else description
            if (activeDefault != 0) {
                active = false
            }
            // The shared default instance is cast to a function type so that both branches yield
            // the same `() -> Unit`.
            onClick = if (clickDefault != 0) DefaultInputClick.INSTANCE as () -> Unit else onInputClicked
            // The label is decoded only while a trace is running, so the decoder's reflective
            // calls cost nothing otherwise. The decoded string is interned before being passed on.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                decodeKeyStream(charArrayOf(), 0, charArrayOf(), '\uc401', charArrayOf(), decoded)
                traceEventStart(1847448045, dirty, -1, (decoded[0] as String).intern())
            }
            // This read-only copy of `active` is captured by the body lambda, which keys its
            // remembered action on it.
            val activeValue = active

            // Bottom bar: shows the update link when requested.
            val footer: (Composer, Int) -> Unit = footer@{ innerComposer, innerChanged ->
                if ((innerChanged and 0xb) == 2 && innerComposer.skipping) {
                    // The footer group is skipped when its masked flags equal 2 (no change, force
                    // bit clear) and the composer allows skipping.
                    innerComposer.skipToGroupEnd()
                    return@footer
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    // The footer's trace label uses `decodeBlocks`, which keeps only the first 90
                    // characters of its output.
                    decodeBlocks(charArrayOf(), 90, decoded)
                    traceEventStart(251705139, innerChanged, -1, (decoded[0] as String).intern())
                }
                // When `showUpdateLink` is false, the footer emits nothing, though the scaffold
                // slot still exists.
                if (showUpdateLink) {
                    // The label text is a string resource resolved in this composer, padded 20 dp
                    // on every side. Tapping it runs the resolved `onClick`, which may be the
                    // default handler.
                    LinkLabel.show(
                        TextResources.resolve(R.string.update_data_card_view_text, innerComposer, 0),
                        Paddings.all(DefaultModifier.INSTANCE as DefaultModifier, Dimensions.dp(20.0f)),
                        null,
                        onClick,
                        innerComposer,
                        48,
                        4
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Scaffold content: a tappable section whose action is remembered per active state.
            val body: (ContentPadding, Composer, Int) -> Unit = body@{ _, innerComposer, innerChanged ->
                if ((innerChanged and 0x51) == 16 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                    return@body
                }
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    // The body's trace label uses `decodePairs` with a shift of 49 and a length of
                    // 90.
                    decodePairs(49.toByte(), 90, charArrayOf(), decoded)
                    traceEventStart(-1970875093, innerChanged, -1, (decoded[0] as String).intern())
                }
                // The replaceable group gives the remembered action its own slot, so it stays
                // stable while other content around it changes.
                innerComposer.startReplaceableGroup(-629788195)
                val activeChanged = innerComposer.changed(activeValue)
                var remembered = innerComposer.rememberedValue()
                // A new `ActiveStateAction` is created on first composition (the slot holds
                // `Composer.Empty`) or when `activeValue` differs from the last composition.
                // Otherwise the same instance is reused, so `TappableSection` gets an identical
                // lambda across recompositions.
                if (activeChanged || remembered === Composer.Empty) {
                    remembered = ActiveStateAction(activeValue)
                    innerComposer.updateRememberedValue(remembered)
                }
                val toggle = remembered as () -> Unit
                innerComposer.endReplaceableGroup()
                // The section's content is a keyed composable lambda around `CardDataBody`. It
                // captures the selection flag, title, id, the link flag, the resolved click
                // handler and the resolved text.
                TappableSection.show(
                    toggle,
                    ComposableLambdas.create(
                        innerComposer,
                        -533830314,
                        CardDataBody(isSelected, title, newId, showUpdateLink, onClick, text)
                    ) as (Composer, Int) -> Unit,
                    innerComposer,
                    48
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            // Three lambdas fill the scaffold: the top bar wraps `CardDataTopBar` with the
            // navigation callback, then come the footer and the body. The footer and body keys
            // (251705139 and -1970875093) match the keys their own trace events use.
            ScreenScaffold.render(
                null,
                null,
                ComposableLambdas.create(
                    restartComposer,
                    2074892402,
                    CardDataTopBar(onNavigationClick)
                ) as (Composer, Int) -> Unit,
                ComposableLambdas.create(restartComposer, 251705139, footer) as (Composer, Int) -> Unit,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposableLambdas.create(restartComposer, -1970875093, body) as (ContentPadding, Composer, Int) -> Unit,
                restartComposer,
                3456,
                12582912,
                131059
            )
            // This closes the trace event opened for the whole screen. It only runs on the
            // non-skipping path, which is the only path that opened it.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // `endRestartGroup` returns null when nothing here can invalidate the group. Otherwise the
        // registered lambda recomposes through `show` with the force bit set (`changed or 1`). It
        // passes the resolved text, active flag and click handler, while `defaults` still carries
        // the original default bits.
        val scopeUpdateScope = restartComposer.endRestartGroup()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope { updatedComposer: Composer, _: Int ->
                show(
                    title = title,
                    newId = newId,
                    isSelected = isSelected,
                    showUpdateLink = showUpdateLink,
                    description = text,
                    isActive = active,
                    onNavigationClick = onNavigationClick,
                    onInputClicked = onClick,
                    composer = updatedComposer,
                    changed = ChangedFlags.update(changed or 1),
                    defaults = defaults
                )
            }
        }
    }

    // Builds a reflective method name from encodedBytes.
    private fun decodeMethodName(offset: Byte, step: Int, length: Short, out: Array<Any?>) {
        // The name is built by a running sum: the first byte is a start value, and each later byte
        // adds the next delta from `encodedBytes`.
        val bytes = encodedBytes
        // The output always has an odd length. For example, length 3 gives 7 bytes, and length 0
        // gives a single byte.
        val size = length * 2 + 1
        // A larger `step` lowers the start value by 7 per unit. For example, step 2 gives 107.
        var value = 121 - step * 7
        // Because `index` is incremented before each read, the first delta comes from `offset +
        // 5`. With offset -1, that is index 4.
        var index = offset + 4
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (bytes == null) {
            position = 0
            value = index + value
        } else {
            position = 0
        }
        // Each pass stores the current value as a byte and stops after writing position `last`.
        // Otherwise it moves to the next delta, so exactly `size` bytes are written.
        while (true) {
            index++
            result[position] = value.toByte()
            if (position == last) {
                // The hibyte constructor turns each byte into a char with high byte 0. Negative
                // bytes therefore become chars 0x80 to 0xFF.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes[index]
            position++
            value += delta
        }
    }

    // Key-stream decoder; the mixing steps are resolved reflectively.
    private fun decodeKeyStream(
        table: CharArray,
        shift: Int,
        input: CharArray,
        seedChar: Char,
        keyChars: CharArray,
        out: Array<Any?>
    ) {
        // `KeyStreamState` carries the loop index and a feedback char that the reflective helpers
        // read and write, so every helper call depends on this shared object.
        val state = KeyStreamState()
        // Both arrays are copied before being changed, so the caller's arrays stay untouched.
        val keys = CharArray(keyChars.size)
        val lookup = CharArray(table.size)
        System.arraycopy(keyChars, 0, keys, 0, keys.size)
        System.arraycopy(table, 0, lookup, 0, lookup.size)
        // Only the first key char is seeded. The loop later rewrites keys at positions picked by
        // the second helper.
        keys[0] = (keys[0].code xor seedChar.code).toChar()
        lookup[2] = (lookup[2].code + shift).toChar()
        val length = input.size
        val output = CharArray(length)
        state.index = 0
        while (state.index < length) {
            val first: Int
            val second: Int
            try {
                // Each helper is resolved once and cached under a fixed integer key. Later
                // iterations and later calls take it straight from the cache.
                var firstMethod = ReflectionRegistry.methodCache.get(-818761910)
                if (firstMethod == null) {
                    val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                    val low: Byte = -1
                    val high = (-low).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(low, high.toInt(), (high - 1).toByte().toShort(), name)
                    firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionRegistry.methodCache.put(-818761910, firstMethod)
                }
                // `first` selects the lookup entry used twice below, and `second` selects which
                // key and lookup slots are rewritten at the end of the step.
                first = (firstMethod as Method).invoke(null, state) as Int
                var secondMethod = ReflectionRegistry.methodCache.get(-1356573093)
                if (secondMethod == null) {
                    secondMethod = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionRegistry.methodCache.put(-1356573093, secondMethod)
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped. Rethrowing the cause surfaces the helper's
                // own exception, falling back to the wrapper when there is no cause.
                throw e.cause ?: e
            }
            // The key is chosen by `index % 4`, so only the first four key chars feed this
            // product. For example, index 6 uses `keys[2]`.
            val keyProduct = keys[state.index % 4].code * 32718
            val tableChar = lookup[first]
            try {
                var mixMethod = ReflectionRegistry.methodCache.get(1813657188)
                if (mixMethod == null) {
                    mixMethod = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache.put(1813657188, mixMethod)
                }
                (mixMethod as Method).invoke(null, state, keyProduct, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val secondProduct = keys[second].code * 32718
            val secondChar = lookup[first]
            val next: Char = try {
                var nextMethod = ReflectionRegistry.methodCache.get(-1139470247)
                if (nextMethod == null) {
                    val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(low, high.toInt(), high.toShort(), name)
                    nextMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionRegistry.methodCache.put(-1139470247, nextMethod)
                }
                (nextMethod as Method).invoke(null, secondProduct, secondChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing the new lookup char and the state's feedback back into slot `second` makes
            // each output char depend on all earlier steps.
            lookup[second] = next
            keys[second] = state.feedback
            // The output char is the input char XOR the updated key, XOR three constant-masked
            // values. Everything is folded in a Long and then cut to 16 bits, so only the low 16
            // bits of `key64`'s masked value survive.
            output[state.index] = (input[state.index].code.toLong()
                    xor keys[second].code.toLong()
                    xor (key64 xor 0x7e2d2a1262c5630aL)
                    xor (mask.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
        }
        out[0] = String(output)
    }

    // Block decoder working on character pairs over 16 rounds.
    private fun decodeBlocks(input: CharArray, length: Int, out: Array<Any?>) {
        // The loop never advances `state.position` itself. It relies on the advance helper called
        // at the end of each pass.
        val state = BlockState()
        val output = CharArray(input.size)
        state.position = 0
        val pair = CharArray(2)
        while (state.position < input.size) {
            // Input is read two chars at a time, so input of even length is expected.
            pair[0] = input[state.position]
            pair[1] = input[state.position + 1]
            // `sum` starts at 58224 and drops by 40503 after each of the 16 rounds. After one
            // round it is 17721, after two it is -22782.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val upper = pair[1]
                // Each half is mixed as (x + sum) XOR ((x shl 4) + key char), and `x ushr 5` plus
                // the mask char are handed to the helper along with the other half.
                val firstMixed = (pair[0].code + sum) xor ((pair[0].code shl 4)
                        + (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val firstShifted = pair[0].code ushr 5
                val firstMask = firstRoundMask
                val nextUpper: Char = try {
                    var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, upper.code, firstMixed, firstShifted, firstMask.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The halves are updated in turn: first the upper char from the lower, then the
                // lower from the new upper. The order matters, because the second step reads the
                // value just written.
                pair[1] = nextUpper
                val lower = pair[0]
                val secondMixed = (pair[1].code + sum) xor ((pair[1].code shl 4)
                        + (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val secondShifted = pair[1].code ushr 5
                val secondMask = secondRoundMask
                val nextLower: Char = try {
                    var roundMethod = ReflectionRegistry.methodCache.get(1430812162)
                    if (roundMethod == null) {
                        roundMethod = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionRegistry.methodCache.put(1430812162, roundMethod)
                    }
                    (roundMethod as Method).invoke(null, lower.code, secondMixed, secondShifted, secondMask.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                pair[0] = nextLower
                sum -= 40503
                round++
            }
            // After 16 rounds, the pair is written back at the same position it was read from.
            output[state.position] = pair[0]
            output[state.position + 1] = pair[1]
            try {
                var advanceMethod = ReflectionRegistry.methodCache.get(-1313859182)
                if (advanceMethod == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val low: Byte = 0
                    val high = low
                    val name = arrayOfNulls<Any>(1)
                    // With count, start and seed all 0, the name builder produces a single byte
                    // and starts reading `blockBytes` at index 4.
                    decodeBlockMethodName(low.toInt(), high.toInt(), high.toInt(), name)
                    advanceMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1313859182, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first `length` chars of the output become the result. For a 90-character label,
        // `length` must not exceed the output size.
        out[0] = String(output, 0, length)
    }

    // Builds a reflective method name from blockBytes.
    private fun decodeBlockMethodName(count: Int, start: Int, seed: Int, out: Array<Any?>) {
        // Unlike the other two name builders, this one subtracts each delta and moves its start
        // value by 3 per seed unit. Count 2 gives 5 bytes.
        var value = seed * 3 + 72
        val offset = 4 - start * 3
        val size = count * 2 + 1
        val bytes = blockBytes
        val result = ByteArray(size)
        var position: Int
        var index: Int
        if (bytes == null) {
            position = 0
            index = offset
            index++
            value += -offset
        } else {
            position = 0
            index = offset
        }
        while (true) {
            val next = position + 1
            result[position] = value.toByte()
            if (next == size) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes[index]
            position = next
            index++
            value += -delta
        }
    }

    // Grid decoder: substitutes character pairs through a square alphabet table.
    private fun decodePairs(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        // `count` is reduced below when the input length is odd, so the pair loop only ever sees
        // an even count.
        var count = length
        val state = PairState()
        val source = pairAlphabet
        val alphabet: CharArray
        // The alphabet is rebuilt char by char through the cached helper under key 592732776. The
        // grid side length is derived through that same helper.
        if (source != null) {
            val size = source.size
            alphabet = CharArray(size)
            for (i in 0 until size) {
                val c = source[i]
                val mapped: Char = try {
                    var mapMethod = ReflectionRegistry.methodCache.get(592732776)
                    if (mapMethod == null) {
                        val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                        val low: Byte = 0
                        val high = low
                        val name = arrayOfNulls<Any>(1)
                        decodePairMethodName(low, high, high.toShort(), name)
                        mapMethod = owner.getMethod(name[0] as String, Int::class.java)
                        ReflectionRegistry.methodCache.put(592732776, mapMethod)
                    }
                    (mapMethod as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                alphabet[i] = mapped
            }
        } else {
            alphabet = source
        }
        val gridSize: Char = try {
            var mapMethod = ReflectionRegistry.methodCache.get(592732776)
            if (mapMethod == null) {
                val owner = ReflectionRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                val low: Byte = 0
                val high = low
                val name = arrayOfNulls<Any>(1)
                decodePairMethodName(low, high, high.toShort(), name)
                mapMethod = owner.getMethod(name[0] as String, Int::class.java)
                ReflectionRegistry.methodCache.put(592732776, mapMethod)
            }
            (mapMethod as Method).invoke(null, pairSizeSeed.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val output = CharArray(count)
        // An odd trailing char is only shifted down by `shift`. For example, with length 5,
        // `count` becomes 4 and `output[4] = input[4] - shift`.
        if (count % 2 != 0) {
            count--
            output[count] = (input[count].code - shift).toChar()
        }
        if (count > 1) {
            state.position = 0
            while (state.position < count) {
                state.firstChar = input[state.position]
                state.secondChar = input[state.position + 1]
                // A pair of identical chars skips the grid and is only shifted down by `shift`.
                if (state.firstChar == state.secondChar) {
                    output[state.position] = (state.firstChar.code - shift).toChar()
                    output[state.position + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    // The row and column fields read below are not set in this method. Their
                    // values are whatever the locate helper leaves in `state`, and its return
                    // value is compared with the second column.
                    val column: Int = try {
                        var locateMethod = ReflectionRegistry.methodCache.get(-40273166)
                        if (locateMethod == null) {
                            val owner = ReflectionRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                            val low: Byte = 0
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            decodePairMethodName(low, high, (high.toInt() or 0x35).toByte().toShort(), name)
                            locateMethod = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(-40273166, locateMethod)
                        }
                        (locateMethod as Method).invoke(
                            null,
                            state, state, gridSize.code, state, state, gridSize.code, state,
                            state, gridSize.code, state, state, gridSize.code, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Three cases decide the output. Matching column uses a helper for the first
                    // index. Matching row moves both columns one step left, wrapping around.
                    // Otherwise the columns are swapped.
                    if (column == state.secondColumn) {
                        val firstIndex: Int = try {
                            var shiftMethod = ReflectionRegistry.methodCache.get(2034981593)
                            if (shiftMethod == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                val low: Byte = 0
                                val high = low
                                val name = arrayOfNulls<Any>(1)
                                decodePairMethodName(low, high, (high.toInt() or 0x33).toByte().toShort(), name)
                                shiftMethod = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                )
                                ReflectionRegistry.methodCache.put(2034981593, shiftMethod)
                            }
                            (shiftMethod as Method).invoke(
                                null,
                                state, state, gridSize.code, gridSize.code, state, state,
                                gridSize.code, gridSize.code, state, gridSize.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Grid cells are stored row by row, so index = row × side + column. With a
                        // side of 5, row 2 and column 3 give 13.
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        output[state.position] = alphabet[firstIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Adding `side - 1` before the modulo keeps the result non-negative. With
                        // a side of 5, column 0 wraps to (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                        state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                        val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                        val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                        output[state.position] = alphabet[firstIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    } else {
                        // Swapping columns keeps each char in its own row. With a side of 5, (1,
                        // 0) and (3, 2) become indices 7 and 15.
                        val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                        val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                        output[state.position] = alphabet[firstIndex]
                        output[state.position + 1] = alphabet[secondIndex]
                    }
                }
                state.position += 2
            }
        }
        // The final XOR with 0x359a applies to every output char, including the shifted odd and
        // identical-pair chars.
        for (i in output.indices) {
            output[i] = (output[i].code xor 0x359a).toChar()
        }
        out[0] = String(output)
    }

    // Builds a reflective method name from pairBytes.
    private fun decodePairMethodName(count: Byte, start: Byte, seed: Short, out: Array<Any?>) {
        val bytes = pairBytes
        // The size grows as `count` goes negative. Count 0 gives 1 byte and count -2 gives 5.
        val size = 1 - count * 2
        val offset = 4 - start * 2
        // The callers pass seeds 0, 0x33 or 0x35, so the start value changes with each reflective
        // name requested.
        var value = 118 - seed
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        var index: Int
        if (bytes == null) {
            position = 0
            index = offset
            index++
            value += offset
        } else {
            position = 0
            index = offset
        }
        while (true) {
            // Here the byte is stored before the end check, which compares the old position with
            // `last`, so `size` bytes are still written.
            result[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes[index]
            position = next
            index++
            value += delta
        }
    }
}
