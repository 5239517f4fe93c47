/*
 * Draws the header of an informational onboarding step in Compose: a string-resource title, then,
 * unless the availability condition holds, a padded row with one indicator per item marked past,
 * present or future relative to selectedIndex. invoke is the composable lambda entry and delegates
 * to render, which opens and closes Compose groups and a reusable layout node in strict nesting.
 * When tracing is active, the trace label comes from the companion's decode routine, which maps an
 * input through a reflectively built character table and key. Companion counters are static and
 * shared by every instance.
 */
package app

import o.NodeUpdates
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * availability is called once per render, items only supplies the indicator count, and
 * selectedIndex may lie outside that range.
 */
internal class OnboardingInfoStepHeader(
    private val availability: HideCondition<ConditionState>,
    private val items: List<StepItem>,
    private val selectedIndex: Int
) : Lambda<Unit>(3), Function3<StepContentScope, Composer, Int, Unit> {

    override fun invoke(releasableHolder: StepContentScope, composer: Composer, index: Int) {
        // branchCounter starts at 1 and is not assigned in this class, so step is 28, even, and
        // the throw after render is not reached.
        val step = branchCounter + 27
        branchParity = step % 128
        render(releasableHolder, composer, index)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(releasableHolder: StepContentScope, composer: Composer, index: Int) {
        // Skipping is considered only when the masked change flags equal 16; the composer must
        // then also report skipping, otherwise the body recomposes.
        if ((index and 0x51) == 16) {
            val step = branchCounter + 51
            branchParity = step % 128
            val skipping = composer.skipping
            // With branchCounter at 1, step is 52 and even here, so the skipping flag read above
            // is used without throwing.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                // Returning here happens before any trace start, so no matching traceEventEnd is
                // needed on this path.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = branchCounter + 79
            branchParity = step % 128
            val out = arrayOfNulls<Any>(1)
            // decode writes the label into the single slot of out, which is then interned before
            // the trace event starts; the offset argument depends on step's parity.
            decode(null, if (step % 2 != 0) 69 else 127, null, byteArrayOf(), out)
            traceEventStart(978519083, index, -1, (out[0] as String).intern())
        }
        // The title is composed on every pass, whatever availability returns.
        StepTitle.show(
            R.string.onboarding_it_info_step_title,
            0L,
            0.0f,
            null,
            TitleStyles.instance.style(),
            composer,
            24576,
            14
        )
        // The indicator row exists only while availability returns false; when it returns true,
        // none of the row's groups or node are opened.
        if (!availability.invoke()) {
            // The row is padded by 20, 10, 20 and 20 dp, fills the width and has a fixed 2 dp
            // height.
            val contentPadding = Sizing.height(
                Sizing.fillWidth(
                    Paddings.padding(
                        UiModifier.instance as UiModifier,
                        Dimensions.dp(20.0f),
                        Dimensions.dp(10.0f),
                        Dimensions.dp(20.0f),
                        Dimensions.dp(20.0f)
                    )
                ),
                Dimensions.dp(2.0f)
            )
            val spacing = Arrangements.Spacing.spacedBy(Dimensions.dp(10.0f)) as androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
            // Every start below is closed in reverse order at the end of this block (the node by
            // endNode, this group by the last end), and Compose requires them to balance.
            composer.startReplaceableGroup(693286680)
            val measurePolicy = RowPolicies.measurePolicy(spacing, Alignments.Defaults.vertical(), composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val stepColors = UiNode.instance.nodeFactory()
            val isInvertedTheme = LayoutMaterializer.materializerOf(contentPadding)
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the factory; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(stepColors)
            } else {
                composer.useNode()
                branchParity = (branchCounter + 119) % 128
            }
            val updater = NodeUpdates.of(composer)
            NodeUpdates.set(updater, measurePolicy, UiNode.instance.setMeasurePolicy())
            NodeUpdates.set(updater, currentCompositionLocalMap, UiNode.instance.setLocalMap())
            val setKeyHash = UiNode.instance.setKeyHash()
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, which avoids redundant updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the modifier materialized from contentPadding to the node being built.
            isInvertedTheme.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val rowScope = StepRowScopes.instance as StepRowScope
            composer.startReplaceableGroup(469103531)
            val size = items.size
            branchParity = (branchCounter + 1) % 128
            // For example, four items with selectedIndex 1 draw PAST, PRESENT, FUTURE, FUTURE; a
            // negative index makes all FUTURE, one at or beyond size makes all PAST, and no items
            // leaves the row empty.
            for (position in 0 until size) {
                when {
                    position < selectedIndex -> {
                        // Each state has its own group key, so the composer keeps the three
                        // branches apart when an indicator changes state.
                        composer.startReplaceableGroup(-1559441099)
                        StepIndicator.draw(rowScope, StepState.PAST, composer, 54)
                        composer.endReplaceableGroup()
                    }
                    position == selectedIndex -> {
                        composer.startReplaceableGroup(-1559440961)
                        StepIndicator.draw(rowScope, StepState.PRESENT, composer, 54)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-1559440853)
                        StepIndicator.draw(rowScope, StepState.FUTURE, composer, 54)
                        composer.endReplaceableGroup()
                    }
                }
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // Closes the trace only while tracing is still active, pairing with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val keyBytes = byteArrayOf()
        private const val KEY_MARKER = 217
        /**
         * These counters live in the companion and are shared by all instances; invoke and render
         * write branchParity but only read branchCounter.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var branchParity = 0
        private var branchCounter = 1
        private var alphabet: CharArray? = charArrayOf()
        private var cipherKey = -1975575329
        private var useCharInput = true
        private var useByteInput = true

        // Decodes an encoded string from one of the three inputs into out[0]
        private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Picks one input by flag order (bytes, then chars, then ints), reads it from its last
            // element to its first through the lookup table and key, and stores the resulting
            // String in out[0].
            val cursor = DecodeCursor()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                decodeParity = (decodeCounter + 19) % 128
                // Each alphabet character is passed through a reflectively resolved static int
                // method, and its Char result fills the table at the same position.
                for (position in source.indices) {
                    table[position] = try {
                        val nameLength = keyBytes.size.toByte()
                        cachedMethod(
                            678113782,
                            456,
                            37,
                            { buildName(-1, nameLength, (nameLength - 4).toByte().toShort()) },
                            Int::class.javaPrimitiveType!!
                        ).invoke(null, source[position].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the underlying exception, or the wrapper itself if it has
                        // none.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            // The numeric key comes from another reflective call on cipherKey and is combined with
            // every looked-up character.
            val key = try {
                cachedMethod(1899903855, 1410, 37, { buildName(-1, 3, 0) }, Int::class.javaPrimitiveType!!)
                    .invoke(null, cipherKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As initialized, useByteInput is true, so the byte input is read, and chars and ints
            // are ignored.
            if (useByteInput) {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    // decodeCounter stays 0 in this class, so step is 111, odd, and the
                    // reversed-index branch runs: for three bytes, result[0] comes from bytes[2]
                    // and result[2] from bytes[0].
                    val step = decodeCounter + 111
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        result[cursor.position] =
                            (table!![bytes[(cursor.length + 1) % cursor.position] * offset].code % key).toChar()
                    } else {
                        result[cursor.position] =
                            (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
                    }
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    advance(cursor)
                }
                out[0] = String(result)
                return
            }
            // This path runs only when neither flag is set, and unlike the other loops it
            // increments position directly instead of calling advance.
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] = (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(result)
        }

        // Moves the cursor forward through a reflectively resolved static method
        private fun advance(cursor: DecodeCursor) {
            // The same cursor is passed as both arguments; the byte and char loops move
            // cursor.position only through this call.
            try {
                cachedMethod(-1584789702, 1597, 19, { buildName(-1, 0, 0) }, Any::class.java, Any::class.java)
                    .invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a public static method once per key and caches it in ReflectionCache.methods;
         * the name lambda runs only on a cache miss, so later calls skip class loading and name
         * building.
         */
        private fun cachedMethod(
            key: Int,
            classOffset: Int,
            classLength: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>
                method = owner.getMethod(name(), *parameterTypes)
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * Builds a name of length*2+1 bytes: the first byte is second+97, and each following byte
         * adds the next keyBytes entry, starting at index first+5. With length 0 the size is 1,
         * and the loop returns after writing one byte.
         */
        private fun buildName(first: Byte, second: Byte, length: Short): String {
            var index = first + 4
            var value = second + 97
            val size = length * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var position = -1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char of its unsigned value
                    return String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += keyBytes[index]
            }
        }
    }
}
