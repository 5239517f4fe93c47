/*
 * Renders a card showing a name and a label with Jetpack Compose, and rebuilds the text names used
 * for trace sections at runtime. WorkflowScreen is a restartable composable: it folds whether
 * `name` and `label` changed into a bitmask and skips the whole card when both are unchanged.
 * Otherwise it draws a themed Card whose content lambda, WorkflowApiRead, lays out a column with
 * the two texts. Trace names exist only while tracing is on, and come from decodeBlocks or
 * decodeChars. Those decoders call static helper methods that are found by reflection and cached
 * in ReflectionCache.methods. The counter fields change on each call, as the sum of another
 * counter and a constant modulo 128, so they stay in 0..127.
 */
package o

import core.Cards

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Holds the card composable, its trace-name decoder, and the private state that both share across
 * calls.
 */
object WorkflowApi {
    /**
     * Source bytes for decodeLiteral, which reads from index 4 - key*3 onward and subtracts each
     * byte from a running value.
     */
    private val encodedBytes: ByteArray = byteArrayOf()
    private const val KEY_SEED: Int = 222
    /**
     * counterA and counterB are advanced only inside decodeBlocks, each one set from the other
     * plus a constant, modulo 128.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * decodeIndexA and decodeIndexB are advanced by WorkflowScreen; their parity picks the length
     * passed to decodeBlocks.
     */
    private var decodeIndexA: Int = 0
    private var decodeIndexB: Int = 1
    /**
     * Key material for decodeBlocks: each entry goes through a reflective int-to-int call before
     * use, and the rounds read keys[0] to keys[17], so at least 18 entries are needed.
     */
    private var xorSeed: IntArray = intArrayOf()

    /**
     * In `changed`, bits 0xe describe `name` and bits 0x70 describe `label`, and each pair is
     * filled from the composer when the caller left it at zero. Example: with changed = 0, a new
     * name and the same label give 4 | 16 = 20, and 20 and 0x5b = 16, which is not 18, so the card
     * recomposes; if neither changed the result is 2 | 16 = 18, which allows a skip.
     */
    @JvmStatic
    fun WorkflowScreen(name: String, label: String, composer: Composer?, changed: Int) {
        // The restart group opened here must be closed by endRestartGroup below, on both the skip
        // path and the draw path.
        val composer1 = composer!!.startRestartGroup(2022614165)
        var i1: Int
        // A zero field means the caller did not know the state of `name`, so it is compared with
        // the slot table: 4 marks different, 2 marks same.
        if ((changed and 0xe) == 0) {
            val step = decodeIndexA + 83
            decodeIndexB = step % 128
            i1 = (if (composer1.changed(name)) 4 else 2) or changed
        } else {
            i1 = changed
        }
        // Same test for `label` in the next field: 32 marks different, 16 marks same.
        if ((changed and 0x70) == 0) {
            val step = decodeIndexA + 49
            decodeIndexB = step % 128
            val flag: Int
            if (composer1.changed(label)) {
                val step1 = decodeIndexA + 105
                decodeIndexB = step1 % 128
                flag = 32
            } else {
                flag = 16
            }
            i1 = flag or i1
        }
        // Masking with 0x5b yields exactly 18 only when both parameters are marked same and the
        // other masked bits are clear; even then the composer decides through `skipping`.
        val canSkip = if ((i1 and 0x5b) == 18) {
            val step = decodeIndexB + 83
            decodeIndexA = step % 128
            composer1.skipping
        } else {
            false
        }
        if (!canSkip) {
            // The trace name is decoded only while a trace is recording, so normal composition
            // never pays for decodeBlocks.
            if (isTraceInProgress()) {
                val step = decodeIndexB + 65
                decodeIndexA = step % 128
                val out = arrayOfNulls<Any>(1)
                // The parity of the counter step decides the length argument, 77 or 60, given to
                // decodeBlocks.
                if (step % 2 != 0) {
                    decodeBlocks(intArrayOf(), 77, out)
                } else {
                    decodeBlocks(intArrayOf(), 60, out)
                }
                // The group key here is the same one passed to startRestartGroup, so the trace
                // section lines up with the restart group.
                traceEventStart(2022614165, i1, -1, (out[0] as String).intern())
            }
            // The card's modifier fills the space and then paints the theme background. It has
            // 10dp rounded corners and a 2dp elevation, and its content lambda is keyed
            // -2106890056, the same key WorkflowApiRead uses for its trace section.
            Cards.card(
                Backgrounds.background(
                    Sizing.fill(UiModifier.base),
                    ThemeColors.of(AppTheme.current, composer1, AppTheme.stableFlags).backgroundColor()
                ),
                CornerShapes.rounded(Dimens.dp(10.0f)),
                0L,
                0L,
                null,
                Dimens.dp(2.0f),
                ComposableBlocks.create(composer1, -2106890056, WorkflowApiRead(name, label)),
                composer1,
                1769472,
                28
            )
            if (isTraceInProgress()) {
                val step = decodeIndexA + 49
                decodeIndexB = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    val unused = 35 / 0
                }
            }
        } else {
            // When the inputs are unchanged, the previous output of the group is kept as it is.
            composer1.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the group can be recomposed; the lambda then
        // calls WorkflowScreen again with the same arguments and bit 0 set in `changed`.
        composer1.endRestartGroup()?.updateScope { composer2: Composer, _: Int ->
            WorkflowScreen(name, label, composer2, ChangedFlags.update(changed or 1))
        }
        val step = decodeIndexA + 7
        decodeIndexB = step % 128
        if (step % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    // Builds a string of [length] chars from the encoded blocks in [table] into output[0].
    private fun decodeBlocks(
        table: IntArray,
        length: Int,
        output: Array<Any?>
    ) {
        // `state` carries the loop index and the two 32-bit halves of the block being worked on.
        val state = BlockCipherState()
        val block = CharArray(4)
        // Each table int supplies two chars, so `length` must not exceed table.size * 2; for
        // example, 40 ints give 80 chars, of which length 77 keeps the first 77.
        val chars = CharArray(table.size * 2)
        var seed: IntArray? = xorSeed
        // First pass over the seed: each entry is turned into a key word by the reflectively
        // resolved static method.
        if (seed != null) {
            val size = seed.size
            val unmasked = IntArray(size)
            var i = 0
            while (i < size) {
                val value = seed[i]
                val result = try {
                    // The helper method is resolved once and cached by key.
                    var method = ReflectionCache.methods.get(-1907295932)
                    // On a cache miss the class is loaded, the method name is built by
                    // decodeLiteral, and the Method is stored under the same key so later calls
                    // skip the lookup.
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero, zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown to surface
                    // the original failure.
                    throw e.cause ?: e
                }
                unmasked[i] = result
                i++
            }
            val step = counterB + 37
            counterA = step % 128
            seed = unmasked
        }
        // `keys` is sized from the seed, and the copy below fills it from the second unmasked
        // pass.
        val keys = IntArray(seed!!.size)
        // Second pass over xorSeed with the same cached helper; this result is what becomes the
        // round keys.
        var seedCopy: IntArray? = xorSeed
        if (seedCopy != null) {
            val step = counterB + 93
            counterA = step % 128
            val size = seedCopy.size
            val unmasked = IntArray(size)
            var i = 0
            while (i < size) {
                val step1 = counterB + 105
                counterA = step1 % 128
                val value = seedCopy[i]
                val result = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(zero, zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                unmasked[i] = result
                if (step1 % 2 != 0) {
                    i %= 0
                } else {
                    i++
                }
            }
            seedCopy = unmasked
        }
        // Both passes come from xorSeed, so the lengths match and the copy fills `keys` exactly.
        System.arraycopy(seedCopy, 0, keys, 0, keys.size)
        state.index = 0
        // Nothing in this loop body changes state.index except the reflective call at its end,
        // which the loop relies on to move forward.
        while (state.index < table.size) {
            val step = counterA + 85
            counterB = step % 128
            // Each int is split into a high char and a low char, since toChar keeps only the low
            // 16 bits. Reading table[index + 1] needs an int after the current one.
            block[0] = (table[state.index] shr 16).toChar()
            block[1] = table[state.index].toChar()
            block[2] = (table[state.index + 1] shr 16).toChar()
            block[3] = table[state.index + 1].toChar()
            // The chars are joined back into 32-bit halves; for example, table ints 0x00010002 and
            // 0x00030004 give left = 0x00010002 and right = 0x00030004.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The keys are shuffled before and after every block, so the order of blocks changes
            // which keys each block sees.
            BlockCipherState.shuffleKeys(keys)
            // Sixteen rounds: left is XORed with that round's key and mixed, a reflective call
            // combines the mix with the state into a new right, and the halves trade places.
            for (round in 0 until 16) {
                val step1 = counterA + 59
                counterB = step1 % 128
                state.left = state.left xor keys[round]
                val mixed = BlockCipherState.mix(state.left)
                val result = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
            }
            // The last round's swap is undone, then keys[16] and keys[17] are XORed into the
            // halves to finish the block.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val decodedBlock = intArrayOf(state.left, state.right)
            // ushr keeps the high chars free of sign bits before toChar truncates to 16 bits.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.shuffleKeys(keys)
            // Four chars are written from index * 2, which stays inside `chars` as long as index +
            // 1 < table.size.
            chars[state.index * 2] = block[0]
            chars[state.index * 2 + 1] = block[1]
            chars[state.index * 2 + 2] = block[2]
            chars[state.index * 2 + 3] = block[3]
            // This cached static call takes the state twice and is the only step that advances
            // state.index for the next block.
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first `length` chars become the string, so trailing chars of the last block are
        // dropped.
        output[0] = String(chars, 0, length)
    }

    /**
     * Builds a length * 2 + 1 byte string: the first byte is 103 - value * 4, and each later byte
     * is the previous one minus encodedBytes[index], with index starting at 4 - key * 3. Example:
     * key 1, value 2, length 1 gives 3 bytes starting at 95 and reads encodedBytes[1] and [2].
     */
    private fun decodeLiteral(
        key: Byte,
        value: Byte,
        length: Int,
        output: Array<Any?>
    ) {
        val bytes = encodedBytes
        val size = length * 2 + 1
        var pos = -1
        var current = 103 - value * 4
        val start = 4 - key * 3
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (bytes == null) {
            index = start
            index++
            current = last + -start
        } else {
            index = start
        }
        while (true) {
            pos++
            result[pos] = current.toByte()
            if (pos == last) {
                // This deprecated constructor makes each char from one byte with a zero high byte,
                // so every byte maps to one char in 0..255.
                output[0] = java.lang.String(result, 0).toString()
                return
            }
            val delta = bytes[index]
            index++
            current += -delta
        }
    }
}

/**
 * Content lambda for the card, taking a Composer and a changed mask; it captures `name` and
 * `label` and draws them in a centered column.
 */
internal class WorkflowApiRead internal constructor(private val name: String, private val label: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The counter steps around the call only update the companion's counters; the drawing is done
     * in content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = decodeIndexA + 123
        decodeIndexB = step % 128
        content(composer, changed)
        val step1 = decodeIndexA + 103
        decodeIndexB = step1 % 128
    }

    fun content(composer: Composer, changed: Int) {
        val step = decodeIndexA + 69
        decodeIndexB = step % 128
        // A value of 2 under mask 0xb means the parent reported no change, and the composer must
        // also agree before the group is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            val step1 = decodeIndexB + 101
            decodeIndexA = step1 % 128
            composer.skipToGroupEnd()
            if (step1 % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        } else {
            if (isTraceInProgress()) {
                val step1 = decodeIndexA + 115
                decodeIndexB = step1 % 128
                val out = arrayOfNulls<Any>(1)
                // The parity of the counter step picks the arguments given to decodeChars.
                if (step1 % 2 == 0) {
                    decodeChars(91, '\u0000', 1, out)
                } else {
                    decodeChars(72, '\u0000', 0, out)
                }
                traceEventStart(-2106890056, changed, -1, (out[0] as String).intern())
            }
            // The padding is applied after the fill, so the background covers the padded area
            // within the full size.
            val modifier = Backgrounds.background(
                Paddings.padding(Sizing.fill(UiModifier.base), Dimens.dp(20.0f)),
                ThemeColors.of(AppTheme.current, composer, AppTheme.stableFlags).backgroundColor()
            )
            val alignment = Alignments.Horizontal.centered()
            val arrangement = Arrangements.shared.centered()
            // The groups opened here, at 312 and at 340, and the node from 320 are closed in
            // reverse order at the end; changing that order breaks the slot table.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.keyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNode.setters.newNode()
            val materialized = Materializer.of(modifier)
            // Nodes may be created only when the composer's applier is an Applier; otherwise
            // composition is stopped before a node is made.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node comes from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and the composition locals are written to the node through the
            // updater on every pass.
            val updater = NodeUpdater.wrap(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.setters.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.setters.setLocals())
            val setKeyHash = UiNode.setters.setKeyHash()
            // The key hash is written on insert, or when it differs from the remembered value, so
            // unchanged nodes skip the setter.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The modifier is materialized for this node after the node's own properties are set.
            materialized.invoke(NodeScopeUpdater.box(NodeScopeUpdater.wrap(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val nameStyle = TextStyles.primary()
            // The name uses the primary text style and the theme text color; a 10dp spacer
            // separates it from the label.
            Labels.text(
                name, null,
                ThemeColors.of(AppTheme.current, composer, AppTheme.stableFlags).textColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65530
            )
            Spacers.spacer(Sizing.size(UiModifier.base, Dimens.dp(10.0f)), composer, 6)
            val labelStyle = TextStyles.secondary()
            val center = TextAlignment.Companion.center()
            // The label uses the secondary style and is centered, which the differing flag value
            // 65018 passes along with the non-default alignment.
            Labels.text(
                label, null,
                ThemeColors.of(AppTheme.current, composer, AppTheme.stableFlags).textColor(),
                0L, null, null, null, 0L, null, TextAlignment.box(center), 0L, 0, false, 0, 0, null, labelStyle,
                composer, 0, 0, 65018
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val step1 = decodeIndexB + 71
            decodeIndexA = step1 % 128
        }
    }

    companion object {
        /**
         * Source bytes for decodeStringBytes, read from index 4 - key * 4 with each byte
         * subtracted from a running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 114
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * decodeChars reads encodedChars[index + stride], so it needs at least length + stride
         * entries.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged, together with each char's index and the key, to the per-char combining
         * method.
         */
        private var xorSeed: Long = 4352519518680484202L

        // Builds a string of [length] chars from [encodedChars], starting at [stride], into output[0].
        private fun decodeChars(
            length: Int,
            key: Char,
            stride: Int,
            output: Array<Any?>
        ) {
            // state.index drives both loops and is advanced only by the reflective call keyed
            // -583565890, since nothing else changes it here.
            val state = CharCipherState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = counterA + 7
                counterB = step % 128
                val position = state.index
                val encoded = encodedChars[state.index + stride]
                // Each encoded char's code goes through a cached int-to-long method before being
                // combined.
                val unmasked = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringBytes(zero.toInt(), zero.toInt(), (zero + 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The position is taken before the advancing call, so each result lands in its own
                // slot.
                val index = state.index.toLong()
                val seed = xorSeed
                val decoded = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, unmasked, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringBytes(zero.toInt(), zero.toInt(), zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: the low 16 bits of each long become one char, using the same advancing
            // call between chars.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val step = counterB + 17
                counterA = step % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeStringBytes(zero.toInt(), zero.toInt(), zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val step = counterB + 123
            counterA = step % 128
            output[0] = result
        }

        /**
         * Makes 1 - length * 3 bytes, so `length` must be 0 or less. The first byte is 116 - value
         * * 4, and each later byte subtracts the next encodedBytes entry. Example: length -1, key
         * 1, value 1 gives 4 bytes starting at 112 and reads entries 0 to 2.
         */
        private fun decodeStringBytes(
            length: Int,
            key: Int,
            value: Byte,
            output: Array<Any?>
        ) {
            val bytes = encodedBytes
            var index = 4 - key * 4
            val size = 1 - length * 3
            var pos = -1
            var current = 116 - value * 4
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                current = index + -last
                index++
            }
            while (true) {
                pos++
                result[pos] = current.toByte()
                if (pos == last) {
                    // Each byte becomes one char with a zero high byte, as in decodeLiteral.
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                current += -bytes[index]
                index++
            }
        }
    }
}
