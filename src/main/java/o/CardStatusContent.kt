/*
 * Shows a payment card's status area with Compose: a hint chosen by the card's state, followed
 * where allowed by the card details. The class is a three-argument composable lambda that reads
 * the current state from its CardStatusHolder, emits an icon hint for two state ordinals, and then
 * renders CardStatusFooter. Its companion turns char and byte arrays into strings, here for the
 * trace label. The top-level function maps uiState to a CardStatus, animates between statuses, and
 * fills a vertical layout node per status. The companion counters are static, so every instance
 * reads and writes the same values.
 */
package o

import domain.SectionSpacer
import shared.UiResource

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Compose calls this with the scope, the composer and the change flags; invoke only wraps content.
 */
internal class CardStatusContent(
    internal val features: CardStatusHolder
) : Lambda<Unit>(3), Function3<CardStatusScope, Composer, Int, Unit> {

    companion object {
        private val ENCODED_BYTES = byteArrayOf()
        // State counters updated as the methods run
        private var pendingIndex = 0
        private var currentIndex = 1
        private var invokeState = 0
        private var viewModelState = 1
        /**
         * These four chars are the round keys for decodeString. A and C are first XORed with a
         * 64-bit constant and cut to a char; B and D are passed as they are.
         */
        private var charKeyA = '\u219a'
        private var charKeyB = '\u5892'
        private var charKeyC = '\u6be3'
        private var charKeyD = '\ud843'
        private val CHAR_LIMIT = 36

        // Decodes the input two chars at a time over 16 rounds; the mixing step and the
        // cursor advance are methods looked up by reflection and cached.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            pendingIndex = (currentIndex + 113) % 128
            // Each pass reads the chars at cursor.index and cursor.index + 1, so the index must
            // always leave room for a full pair.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // The round value starts fixed for each pair and drops by the same step after
                // every one of the 16 rounds, so each round mixes in a different value.
                var sum = 58224
                var round = 0
                currentIndex = (pendingIndex + 109) % 128
                while (round < 16) {
                    pendingIndex = (currentIndex + 45) % 128
                    // The right char is replaced first, using the left char, the round value and
                    // key C. The left char is then recomputed from that new right char, so
                    // swapping these two steps changes the output.
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (charKeyC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyD = charKeyD
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyD.code)
                        // The mixing method is resolved once, cached under this int key, and
                        // shared by both halves of every round.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors, so the cause is rethrown to surface the
                        // original exception; e itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (charKeyA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyB = charKeyB
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyB.code)
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    pendingIndex = (currentIndex + 59) % 128
                }
                // The mixed pair goes back to the same two positions it was read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The name of the method that advances the cursor is built at runtime by
                        // decodeBytes with zero keys.
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars form the result, so length must not exceed the input
            // size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a string from a start value and running sums over ENCODED_BYTES, one byte per char
        @JvmStatic
        private fun decodeBytes(lengthKey: Byte, indexKey: Short, valueKey: Int, out: Array<Any?>) {
            // Length is 1 - 2 * lengthKey, so only lengthKey <= 0 gives a positive size: -2 gives
            // 5, and 0 gives 1, which returns after one byte without reading source.
            val length = 1 - lengthKey * 2
            // The index sits one step before the first byte read, because it is incremented before
            // each read.
            var index = 3 - indexKey * 4
            val source: ByteArray? = ENCODED_BYTES
            var value = 72 - valueKey * 2
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // Each char is the start value plus the bytes read so far. For length 3 the output
                // is v, v + s[i+1], v + s[i+1] + s[i+2], and toByte wraps any sum beyond a byte.
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has length
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![index]
                position = next
            }
        }
    }

    override fun invoke(p1: CardStatusScope, p2: Composer, p3: Int) {
        invokeState = (viewModelState + 73) % 128
        content(p1, p2, p3)
        viewModelState = (invokeState + 115) % 128
    }

    fun content(scope: CardStatusScope, composer: Composer, changed: Int) {
        invokeState = (viewModelState + 31) % 128
        // When the masked change flags equal 16 and the composer allows skipping, nothing is
        // emitted, not even the footer.
        if ((changed and 0x51) == 16) {
            viewModelState = (invokeState + 5) % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val encoded = CharArray(0)
            val out = arrayOfNulls<Any>(1)
            decodeString(encoded, 177, out)
            // The label is built only while tracing, so untraced compositions never call the
            // decoder.
            traceEventStart(379486552, changed, -1, (out[0] as String).intern())
        }
        val state = features.currentState()
        // Ordinal 2 and ordinal 3 each show a lock-icon hint. Any other state opens an empty group
        // with its own key, so Compose can still tell the branches apart.
        when (state.ordinal) {
            2 -> {
                composer.startReplaceableGroup(429971292)
                CardHintComponents.iconHint(R.string.definitively_blocked_card_viewpager_hint, R.drawable.ic_disabled_card_lock, false, composer, 0, 4)
                composer.endReplaceableGroup()
            }
            else -> when (state.ordinal) {
                3 -> {
                    composer.startReplaceableGroup(429971652)
                    CardHintComponents.iconHint(R.string.suspended_token_card_viewpager_hint, R.drawable.ic_disabled_card_lock, false, composer, 0, 4)
                    composer.endReplaceableGroup()
                }

                else -> {
                    composer.startReplaceableGroup(429971981)
                    composer.endReplaceableGroup()
                }
            }
        }
        // The footer follows the hint in every composition that is not skipped.
        CardStatusFooter.render(composer, 0)
        if (isTraceInProgress()) {
            // The end event is emitted only under the same tracing check, so it always pairs with
            // the start.
            traceEventEnd()
            viewModelState = (invokeState + 37) % 128
        }
    }
}

/**
 * Shows the status block for one card, animating whenever the status derived from uiState changes.
 * The document status, PAN/CVV model and selection callback reach only the details section.
 */
@Composable
fun CardStatusContent(
    uiState: CardUiState,
    currentDocumentStatus: UiResource<CardInfo>,
    panAndCvvModel: UiResource<PanAndCvvModel>,
    onDocumentSelected: (String, Boolean, Boolean) -> Unit,
) {
    // The content lambda receives the status being shown, so outgoing and incoming statuses can
    // both be composed during a transition.
    AnimatedStatusSwitch(
        targetState = cardStatusOf(uiState),
        animationSpec = defaultAnimationSpec(),
        label = "",
    ) { status: CardStatus ->
        // Vertical layout node holding the hint and details for the current card status
        val composer = currentComposer
        // The groups and node below build a vertical layout node by hand. Each start here needs a
        // matching end at the bottom.
        composer.startReplaceableGroup(-483455358)
        val modifier: UiModifier = UiModifier
        val measurePolicy = verticalMeasurePolicy(LayoutArrangement.Defaults.top(), ContentAlignment.start)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = currentKeyHash()
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.factory
        val materializedContent = materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            reportInvalidApplier()
        }
        composer.startReusableNode()
        // A new node is created through the factory on first insertion; later recompositions reuse
        // the existing one.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = androidx.compose.runtime.Updater<UiNode>(composer)
        // The measure policy and composition locals are written on every pass, while the key hash
        // is written only when it changes.
        updater.set(measurePolicy, UiNode.setMeasurePolicy)
        updater.set(localMap, UiNode.setLocals)
        val setKeyHash = UiNode.setKeyHash
        // Only push the key hash to the node when it is new or has changed
        if (updater.composer.inserting || updater.composer.rememberedValue() != compositeKeyHash) {
            updater.composer.updateRememberedValue(compositeKeyHash)
            updater.composer.apply(compositeKeyHash, setKeyHash)
        }
        // The modifier's content is applied to the node before its children are emitted.
        materializedContent(SkippableNodeUpdater<UiNode>(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope: VerticalScope = VerticalScopeInstance
        // Active shows only details. Digitizing, Blocked, DigitizationFailed and Expired show only
        // a hint. Suspended and Deactivated show a hint, a spacer and then the details. Any other
        // status emits nothing.
        when (status) {
            is CardStatus.Active -> {
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            CardStatus.Digitizing -> {
                scope.CardStatusHint(
                    R.string.digitizing_in_progress_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                    false,
                )
            }
            CardStatus.Suspended -> {
                scope.CardStatusHint(
                    R.string.suspended_token_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                )
                SectionSpacer()
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            CardStatus.Blocked -> {
                scope.CardStatusHint(
                    R.string.definitively_blocked_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                )
            }
            CardStatus.DigitizationFailed -> {
                scope.CardStatusHint(R.string.card_digitized_failed_viewpager_hint)
            }
            CardStatus.Expired -> {
                scope.CardStatusHint(R.string.expired_token_card_dialog_title)
            }
            CardStatus.Deactivated -> {
                scope.CardStatusHint(R.string.deactivated_card_viewpager_hint)
                SectionSpacer()
                scope.CardDetailsSection(currentDocumentStatus, uiState, panAndCvvModel, onDocumentSelected)
            }
            else -> {}
        }
        // Groups close in reverse order: the content group, the node, then the two outer groups; a
        // mismatched order breaks the composer's group stack.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
