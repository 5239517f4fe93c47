/*
 * Draws the onboarding screen's column of actions as a composable lambda: a primary button
 * labelled by title, or by a string resource when title is empty, then a secondary button labelled
 * by subtitle or another resource, then a footer. invoke forwards to content, which opens a column
 * layout node, emits the children into it and closes every group in reverse order of opening. Both
 * click handlers are stored in the composer's slots and rebuilt only when the objects they capture
 * change. The companion produces the trace label through decodeString, which runs a key table
 * through methods found by reflection and cached in MethodCache; decodeName supplies the name of
 * one of those methods.
 */
package app

import o.LayoutAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Keeps the two labels and the two objects the click handlers capture; the boolean hasError passed
 * to invoke is never read.
 */
internal class OnboardingScreenButtons(
    private val title: String,
    private val generator: OnboardingScreen,
    private val threshold: OnboardingState,
    private val subtitle: String,
) : Lambda<Unit>(4), ContentFunction4<ColumnContentScope, Boolean, Composer, Int, Unit> {
    override operator fun invoke(
        scope: ColumnContentScope,
        hasError: Boolean,
        composer: Composer,
        i: Int,
    ) {
        sequenceB = (sequenceA + 105) % 128
        // All drawing happens in content, which receives the scope and the change flags i
        // unchanged.
        content(scope, composer, i)
        sequenceB = (sequenceA + 7) % 128
    }

    fun content(scope: ColumnContentScope, composer: Composer, i: Int) {
        // When the masked flags equal 128 and the composer reports it may skip, nothing changed
        // since the last pass, so the whole group is skipped instead of re-emitting the children.
        if ((i and 641) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The trace label comes from decodeString and is interned before being handed to the
            // tracer.
            decodeString(intArrayOf(), 136, traceName)
            traceEventStart(976347841, i, -1, (traceName[0] as String).intern())
        }
        val horizontalAlignment = LayoutAlignment.Horizontal.start()
        val title = this.title
        val generator = this.generator
        val threshold = this.threshold
        val subtitle = this.subtitle
        // Opens the outer group of the column layout; it is closed last, in the final group close
        // below, after the node and the inner groups.
        composer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.EMPTY
        val measurePolicy = ColumnLayout.measurePolicy(ColumnArrangement.Presets.top(), horizontalAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposableUtils.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.OPERATIONS.factory()
        val materializer = LayoutMaterializer.materializerOf(modifier)
        // The node can only be applied through an Applier; any other applier is reported before
        // the node is started.
        if (composer.applier !is Applier<*>) {
            ComposableUtils.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On the first composition a fresh node is built from the factory; on later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
            sequenceA = (sequenceB + 23) % 128
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.setCompositionLocals())
        val setKeyHash = UiNode.OPERATIONS.setKeyHash()
        // While inserting, the key hash is always stored and applied; on later passes it is
        // written only when it differs from the remembered value, so an unchanged hash costs no
        // node update.
        if (!updater.inserting) {
            sequenceA = (sequenceB + 33) % 128
            if (updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
        } else {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The materializer applies the column's modifier to the node before any children are
        // emitted.
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnContentScope = ColumnContentScopeInstance.INSTANCE
        composer.startReplaceableGroup(2069795940)
        val button_text_add_new_account: String
        // An empty title falls back to the resource text, so passing "" gives the default label
        // while any other text replaces it.
        if (title.length == 0) {
            sequenceB = (sequenceA + 41) % 128
            button_text_add_new_account = StringResources.string(R.string.onboarding_add_new_account, composer, 0)
            sequenceB = (sequenceA + 45) % 128
        } else {
            button_text_add_new_account = title
        }
        composer.endReplaceableGroup()
        val addAccountModifier =
            Padding.all(modifier, Dimensions.dp(20.0f))
        composer.startReplaceableGroup(2069796107)
        // A non-short-circuit or is used so that both changed calls always run; each one records
        // its argument in the slot table, and skipping the second would shift the slots read on
        // the next pass.
        val changed = composer.changed(generator) or composer.changed(threshold)
        var rememberedValue: Any?
        rememberedValue = composer.rememberedValue()
        // Composer.Empty marks a slot that has never been filled, so the handler is built on the
        // first pass and again whenever generator or threshold is no longer equal to what was
        // recorded.
        if (changed || rememberedValue == Composer.Empty) {
            rememberedValue = OnboardingScreenButtonsAddAccountClick(generator, threshold)
            composer.updateRememberedValue(rememberedValue)
            sequenceB = (sequenceA + 77) % 128
        }
        composer.endReplaceableGroup()
        OnboardingButtons.primary(
            button_text_add_new_account,
            addAccountModifier,
            null,
            0,
            0,
            rememberedValue as kotlin.jvm.functions.Function0<Unit>,
            composer,
            48,
            28,
        )
        // As with the title, an empty subtitle selects the resource text and any other subtitle is
        // shown as given.
        composer.startReplaceableGroup(2069796837)
        val authenticateText: String
        if (subtitle.length == 0) {
            sequenceB = (sequenceA + 123) % 128
            authenticateText = StringResources.string(R.string.onboarding_autentification_bt_pay, composer, 0)
        } else {
            authenticateText = subtitle
        }
        composer.endReplaceableGroup()
        val authenticateModifier = Padding.padding(modifier, Dimensions.dp(20.0f), 0.0f, 2)
        composer.startReplaceableGroup(2069797024)
        // Only generator keys this handler, so a new threshold leaves the authenticate handler in
        // place.
        val changed2 = composer.changed(generator)
        rememberedValue = composer.rememberedValue()
        if (changed2 || rememberedValue == Composer.Empty) {
            rememberedValue = OnboardingScreenButtonsAuthenticateClick(generator)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        OnboardingButtons.secondary(
            authenticateText,
            authenticateModifier,
            null,
            rememberedValue as kotlin.jvm.functions.Function0<Unit>,
            composer,
            48,
            4,
        )
        // The footer is emitted last, inside the column, below both buttons.
        OnboardingFooter.content(composer, 0)
        // Closes, in reverse order of opening, the content group, the layout node and the two
        // outer groups; a mismatched order would unbalance the composer's group stack.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace only when tracing is active, pairing with the start at the top of
        // content.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Byte source that decodeName walks as a running sum.
         */
        private val ENCODED_BYTES: ByteArray? = byteArrayOf()
        private val ENCODED_LENGTH: Int = 148
        /**
         * evenCounter and oddCounter feed each other inside decodeString; the parity of
         * evenCounter plus 117 decides where the first table pass begins.
         */
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var decodeTable: IntArray? = intArrayOf()

        // Decodes pairs of ints from data with the converted key table and stores the first length chars in out[0].
        @JvmStatic
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves and the position in data between rounds and the
            // reflective calls.
            val state = BlockState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var table = decodeTable
            if (table != null) {
                val step = evenCounter + 117
                oddCounter = step % 128
                val size = table.size
                val converted = IntArray(size)
                // the counter parity decides whether the first entry is converted
                var index = if (step % 2 == 0) 1 else 0
                while (index < size) {
                    oddCounter = (evenCounter + 29) % 128
                    val value = table[index]
                    val result = try {
                        // The reflective lookup runs only on a cache miss; later calls reuse the
                        // Method stored under the same id.
                        var method = MethodCache.cache.get(-1907295932)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        // Unwraps the exception raised inside the invoked method so that its own
                        // exception is rethrown rather than the reflection wrapper.
                        throw e.cause ?: e
                    }
                    converted[index] = result
                    index++
                    oddCounter = (evenCounter + 37) % 128
                }
                table = converted
            }
            // The key array takes its size from the first pass, while its contents are copied from
            // the second, full pass over decodeTable.
            val keys = IntArray(table!!.size)
            var source = decodeTable
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                evenCounter = (oddCounter + 57) % 128
                for (index in 0 until size) {
                    val value = source[index]
                    val result = try {
                        var method = MethodCache.cache.get(-1907295932)
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u7705', 867, 40) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = result
                }
                source = converted
            }
            System.arraycopy(source, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each pair of ints is split into four 16-bit chars and rejoined into two 32-bit
                // halves; for example, 0x00410042 yields chars 0x0041 and 0x0042 and a left half
                // of 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.transformKeys(keys)
                // Sixteen rounds each XOR the left half with the key for that round, mix it and
                // swap the halves, so keys must hold at least 18 entries, counting the two used
                // after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockState.mixHalf(state.left)
                    val next = try {
                        var method = MethodCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The last swap is undone before keys 16 and 17 are XORed into the right and left
                // halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.transformKeys(keys)
                // The pair at state.index fills chars state.index*2 through state.index*2+3, so an
                // index of 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    var method = MethodCache.cache.get(1839068945)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so length must not exceed twice the
            // size of data.
            out[0] = String(chars, 0, length)
        }

        // Builds a name from ENCODED_BYTES, one char per byte, and stores it in out[0].
        @JvmStatic
        private fun decodeName(base: Byte, start: Byte, size: Int, out: Array<Any?>) {
            // With start 0 the first byte read is at index 4, because index is incremented before
            // each read.
            var index = 3 - start * 4
            val bytes = ENCODED_BYTES
            var value = base * 3 + 103
            // length is 1 - size*3, so size 0 gives a one-byte result and the loop returns before
            // reading ENCODED_BYTES at all.
            val length = 1 - size * 3
            val result = ByteArray(length)
            var position = 0
            // A missing byte source shifts the starting value by length.
            if (bytes == null) {
                value += length
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one char with the same code from 0
                    // to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further char is the previous one plus the next byte, truncated to a byte
                // when stored.
                value += bytes!![index]
                position = next
            }
        }
    }
}
