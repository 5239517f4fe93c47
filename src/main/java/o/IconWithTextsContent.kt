/*
 * Renders an image and two centered text labels inside a constraint layout scope, linked top to
 * bottom as a packed chain with bias 0.55, and calls a callback when the scope's helpers change
 * during the pass. invoke advances shared counters and calls render. render can skip, opens a
 * trace section, creates the layout refs, and caches one constraint block per child so each is
 * rebuilt only when the refs it reads change. The companion object holds counters shared by every
 * instance, plus helpers that build strings from encoded data, one of which names the trace
 * section.
 */
package o

import app.ImageComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

// Lays out an icon and two texts inside a constraint scope.
class IconWithTextsContent(
    private val allowDeposit: TrackerState,
    private val color: ConstraintScope,
    private val function: () -> Unit,
    private val guidelineFraction: Float,
    private val primaryText: String,
    private val parentFlags: Int,
    private val secondaryText: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    private val extraFlags: Int = 0

    /**
     * Entry point when the instance is called as a (Composer, Int) lambda. Both branches call
     * render with the same arguments, and the counter updates around them only change companion
     * state.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Example: branchCounter 0 gives step 55, so branchState becomes 55 and the odd branch
        // runs.
        val step = branchCounter + 55
        branchState = step % 128
        if (step % 2 == 0) {
            render(composer, changedFlags)
            val trap = 71 / 0
        } else {
            render(composer, changedFlags)
        }
        val next = branchCounter + 97
        branchState = next % 128
    }

    /**
     * Emits the whole content for one composition pass. The parent's changed bits decide whether
     * the previous output can be reused unchanged.
     */
    fun render(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Masking with 0xb keeps the bits that mark changed or forced input, and 2 means none are
        // set. For example, 2 and 6 both pass, while 1 and 3 fail and always recompose.
        if ((changedFlags and 0xb) == 2) {
            val skipStep = branchState + 49
            branchCounter = skipStep % 128
            // Skipping keeps the previous output and returns before any trace event is opened, so
            // traceEventEnd is never reached on this path.
            if (composer.skipping) {
                val endStep = branchCounter + 17
                branchState = endStep % 128
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // The trace section name comes from decryptToString through a one-slot array and is
            // interned before it is passed as the event name.
            val traceName = arrayOfNulls<Any>(1)
            decryptToString(intArrayOf(), 88, traceName)
            traceEventStart(
                -1908965773,
                changedFlags,
                -1,
                (traceName[0] as String).intern(),
            )
        }

        allowDeposit.update(Unit)
        // The helpers hash is read before reset so the comparison at the end of render can tell
        // whether this pass changed the helpers.
        val color1 = color.helpersHashCode()
        color.reset()
        // createRefs yields three refs. The first constrains the image, the second the primary
        // label and the third the secondary label.
        val MyTransactionsColors = color.createRefs()
        val getColorScheme = MyTransactionsColors.first()
        val weekday = MyTransactionsColors.second()
        val mContext = MyTransactionsColors.third()
        // The chain order is image, primary label, secondary label. Reordering the array reorders
        // the layout.
        color.createChain(
            arrayOf<LayoutHandle>(getColorScheme, weekday, mContext),
            ChainStyles.Companion.packed(0.55f),
        )
        // The guideline sits at guidelineFraction of the parent, and only the secondary label's
        // constraints read it.
        val guideline = color.createGuideline(guidelineFraction)
        val sizedModifier =
            SizeModifiers.size(
                UiModifier.Base,
                Dimens.dp(160.0f),
            )
        // This remember group rebuilds IconConstraints only when the primary label's ref changed
        // or the slot is empty. Otherwise it reuses the stored instance, so constrainAs sees the
        // same block across passes. The fixed group key and the order of changed, rememberedValue
        // and updateRememberedValue must stay the same on every pass, because each call reads or
        // writes the next slot.
        composer.startReplaceableGroup(1016102637)
        val changed = composer.changed(weekday)
        var rememberedValue = composer.rememberedValue()
        val needsIconBlock =
            if (changed) {
                true
            } else {
                val groupStep = branchState + 79
                branchCounter = groupStep % 128
                rememberedValue == Composer.Empty
            }
        if (needsIconBlock) {
            rememberedValue = IconConstraints(weekday)
            composer.updateRememberedValue(rememberedValue)
        }
        // The cast depends on the slot holding the constraint block stored by this group.
        @Suppress("UNCHECKED_CAST")
        val function01 = rememberedValue as (Any?) -> Unit
        composer.endReplaceableGroup()
        val modifier =
            color.constrainAs(
                sizedModifier,
                getColorScheme,
                function01,
            )
        // The drawable becomes the painter for the 160 dp image, and the string resource supplies
        // its content description.
        val painter =
            Painters.load(
                R.drawable.ic_force_pin,
                composer,
                0,
            )
        val thirteenAppsAsOnlyTitleStringsResolver =
            StringResources.load(
                R.string.fx_select_account_image_placeholder_description,
            )
        ImageComposables.image(
            painter,
            thirteenAppsAsOnlyTitleStringsResolver,
            modifier,
            null,
            null,
            0.0f,
            null,
            composer,
            8,
            120,
        )
        // The primary label's block reads both the image ref and the secondary label's ref, so a
        // change to either one rebuilds it.
        composer.startReplaceableGroup(1016103099)
        val changed1 = composer.changed(getColorScheme)
        val changed2 = composer.changed(mContext)
        var rememberedValue1 = composer.rememberedValue()
        // Both changed calls run before the slot is read, so the slot order stays fixed whichever
        // condition decides.
        val needsPrimaryBlock =
            if (changed1 or changed2) {
                true
            } else {
                val groupStep = branchState + 29
                branchCounter = groupStep % 128
                if (groupStep % 2 != 0) {
                    val empty = Composer.Empty
                    val trap = 41 / 0
                    rememberedValue1 == empty
                } else {
                    rememberedValue1 == Composer.Empty
                }
            }
        if (needsPrimaryBlock) {
            rememberedValue1 = PrimaryTextConstraints(getColorScheme, mContext)
            composer.updateRememberedValue(rememberedValue1)
        }
        @Suppress("UNCHECKED_CAST")
        val function1 = rememberedValue1 as (Any?) -> Unit
        composer.endReplaceableGroup()
        // The primary label is constrained to its ref, passed through fill, and padded 20 dp on
        // every side.
        val PaddingModifiersKt =
            Paddings.all(
                SizeModifiers.fill(
                    color.constrainAs(
                        UiModifier.Base,
                        weekday,
                        function1,
                    ),
                ),
                Dimens.dp(20.0f),
            )
        val ResolvedTextDirection_Builtin = TextStyles.primary()
        // The text color comes from the current theme. It is passed to ColorPalette.dispatch along
        // with the theme object's identity hash, and the result is cast to the packed Long color
        // that Labels.show takes.
        val fontWeight = ThemeColors.resolve(ThemeDefaults.Theme, composer, ThemeDefaults.Stable)
        val primaryColor =
            ColorPalette.dispatch(
                arrayOf<Any?>(fontWeight),
                -262854451,
                262854453,
                System.identityHashCode(fontWeight),
            ) as Long
        val primaryAlign = TextAlignment.Companion.center()
        // Only the primary label uses parentFlags and 0xe. The secondary label shifts parentFlags
        // right by 3 first. Example: parentFlags 118 gives 118 and 14 = 6 here, while 118 shr 3 =
        // 14 gives 14 for the secondary label.
        Labels.show(
            primaryText,
            PaddingModifiersKt,
            primaryColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(primaryAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            ResolvedTextDirection_Builtin,
            composer,
            parentFlags and 0xe,
            0,
            65016,
        )
        // The secondary label's block reads the primary label's ref and the guideline, and a
        // change to either one rebuilds it.
        composer.startReplaceableGroup(1016103640)
        val changed3 = composer.changed(weekday)
        val changed4 = composer.changed(guideline)
        var rememberedValue2 = composer.rememberedValue()
        // The block is rebuilt when either input changed or the slot has never been filled. On the
        // first composition the slot is empty, so a new block is always stored.
        if (changed3 or changed4 || rememberedValue2 == Composer.Empty) {
            rememberedValue2 = SecondaryTextConstraints(weekday, guideline)
            composer.updateRememberedValue(rememberedValue2)
        }
        @Suppress("UNCHECKED_CAST")
        val function2 = rememberedValue2 as (Any?) -> Unit
        composer.endReplaceableGroup()
        // Unlike the primary label's uniform 20 dp, this padding passes separate dp values to
        // sides, with 0 in the second position.
        val secondaryModifier =
            Paddings.sides(
                SizeModifiers.fill(
                    color.constrainAs(
                        UiModifier.Base,
                        mContext,
                        function2,
                    ),
                ),
                Dimens.dp(50.0f),
                0.0f,
                Dimens.dp(50.0f),
                Dimens.dp(20.0f),
                2,
            )
        val create2 = TextStyles.secondary()
        val BG = ThemeColors.resolve(ThemeDefaults.Theme, composer, ThemeDefaults.Stable)
        val secondaryColor =
            ColorPalette.dispatch(
                arrayOf<Any?>(BG),
                333131969,
                -333131966,
                System.identityHashCode(BG),
            ) as Long
        val secondaryAlign = TextAlignment.Companion.center()
        Labels.show(
            secondaryText,
            secondaryModifier,
            secondaryColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlignment.box(secondaryAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            create2,
            composer,
            (parentFlags shr 3) and 0xe,
            0,
            65016,
        )
        // The callback is handed to Effects.sideEffect only when constraint setup in this pass
        // changed the helpers hash captured at the start.
        if (color.helpersHashCode() != color1) {
            Effects.sideEffect(function, composer)
            val effectStep = branchState + 91
            branchCounter = effectStep % 128
        }
        // This closes the section opened at the start of render. Each end checks isTraceInProgress
        // on its own.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Every field here is shared by all instances and every render call, with no synchronization.
     */
    private companion object {
        private val xorSeed: Int = 108
        /**
         * Supplies the byte deltas that decodeToString adds to its running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
         * Updated by the loops in decryptToString on each step.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        // Branch counters; their parity selects paths, some of which divide by zero.
        private var branchCounter: Int = 0
        private var branchState: Int = 1
        /**
         * Raw key entries. Each entry goes through resolveKey before decryptToString uses it.
         */
        private var decodeTable: IntArray? = intArrayOf()

        // Resolves one key of the decode table through a reflectively looked-up method.
        private fun resolveKey(value: Int): Int {
            try {
                // The Method is cached under a fixed key. On a miss its class comes from
                // ReflectionRegistry.classFor and its name from decodeToString, and the result is
                // stored for later calls.
                var method = ReflectionRegistry.cache.get(-1907295932)
                if (method == null) {
                    val owner = ReflectionRegistry.classFor('\u7705', 867, 40) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeToString(zero, zero.toInt(), zero, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache.put(-1907295932, method)
                }
                // A static call with one int argument, so the receiver is null and the result is
                // unboxed to Int.
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflection wrapper, or the caught exception itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // Decrypts pairs of ints in 16 rounds into characters and stores the first charCount of them.
        private fun decryptToString(
            encoded: IntArray,
            charCount: Int,
            `object`: Array<Any?>,
        ) {
            // Each pair of input ints becomes four chars, so the output holds twice as many chars
            // as there are ints. Example: 4 ints give 8 chars.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var table = decodeTable
            if (table != null) {
                val tableSize = table.size
                val resolved = IntArray(tableSize)
                var index = 0
                while (index < tableSize) {
                    val step = counterB + 61
                    counterA = step % 128
                    resolved[index] = resolveKey(table[index])
                    index++
                }
                table = resolved
            }
            // decodeTable must be non-null here, or the non-null assertion throws before any
            // decryption.
            val keys = IntArray(table!!.size)
            var source = decodeTable
            if (source != null) {
                val sourceSize = source.size
                val resolved = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val step = counterB + 47
                    counterA = step % 128
                    resolved[index] = resolveKey(source[index])
                    if (step % 2 != 0) {
                        index = index ushr 0
                    } else {
                        index++
                    }
                }
                source = resolved
            }
            // keys ends up holding the resolved decodeTable entries. Both the Feistel rounds and
            // the final whitening read them by index up to 17, so at least 18 entries are needed.
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            val startStep = counterA + 107
            counterB = startStep % 128
            // Each block reads encoded[index] and encoded[index + 1], so encoded needs an even
            // length.
            while (state.index < encoded.size) {
                val blockStep = counterB + 27
                counterA = blockStep % 128
                // Splitting an int into its high and low 16 bits and joining them again returns
                // the same int. Example: 0x00410042 becomes chars 0x41 and 0x42, then 0x00410042
                // again.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(keys)
                var round = 0
                // Each of the 16 Feistel rounds XORs the left half with its round key and mixes
                // it. A reflective call on the state and the mixed value produces the new right
                // half, and the old right half becomes the left.
                while (round < 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.mix(state.left)
                    val next =
                        try {
                            var method = ReflectionRegistry.cache.get(-1961624268)
                            if (method == null) {
                                method =
                                    (ReflectionRegistry.classFor('\u4bbe', 65, 17) as Class<*>)
                                        .getMethod(
                                            "",
                                            Any::class.java,
                                            Int::class.javaPrimitiveType,
                                            Any::class.java,
                                            Any::class.java,
                                        )
                                ReflectionRegistry.cache.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    state.left = state.right
                    state.right = next
                    round++
                }
                // Swapping back undoes the exchange made in the last round, and keys 16 and 17
                // whiten the two halves.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val halves = intArrayOf(state.left, state.right)
                // ushr splits the halves unsigned, so the top char is not sign-extended.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(keys)
                // The four chars land at twice the block's int index, so two consumed ints fill
                // four output chars.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionRegistry.cache.get(1839068945)
                    if (method == null) {
                        method =
                            (ReflectionRegistry.classFor('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first charCount chars form the result, so charCount must not exceed the
            // number of chars decrypted.
            `object`[0] = String(chars, 0, charCount)
        }

        // Builds a string from a start value and the byte deltas in encodedBytes.
        private fun decodeToString(
            checkedType: Byte,
            typedJsHostToken: Int,
            spentJsToken: Byte,
            `object`: Array<Any?>,
        ) {
            val checkedToken = encodedBytes
            // Output length, start value and read offset are each linear in one argument with
            // slope -3. Example: checkedType -1 gives size 4, so three deltas are read.
            val size = 1 - checkedType * 3
            var value = 103 - typedJsHostToken * 3
            var source = 4 - spentJsToken * 3
            val result = ByteArray(size)
            val last = size - 1
            val index: Int
            if (checkedToken == null) {
                index = 0
                source++
                value = last + value
            } else {
                index = 0
            }
            var position = index
            // Each pass writes the running value as one byte, stops right after writing the last
            // position, and otherwise adds the next delta from encodedBytes.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    `object`[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = checkedToken[source]
                position++
                source++
                value += delta
            }
        }
    }
}
