/*
 * Renders the body shown for one card status inside a Compose layout node, given the card state,
 * the actions model and the pager that the lambda captures. Compose calls invoke, and invoke hands
 * off to content, which first decides whether the call can be skipped. If it cannot, content opens
 * a reusable node, sets it up and then draws a hint, spacing and actions chosen by the CardStatus.
 * The counters and decode helpers in the companion object are shared by every instance. The trace
 * name is only decoded while a trace is recording.
 */
package o

import core.CardItem
import common.UiState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A three-argument composable lambda that captures the values each status branch needs, so the
 * caller only has to pass the status, the composer and the change bits.
 */
internal class TagContentLambda(
    private val available: UiState<CardItem>,
    private val module: CardActionsModel,
    private val internal: CardPager,
) : Lambda<Unit>(3), Function3<CardStatus, Composer?, Int, Unit> {

    override fun invoke(tag: CardStatus, composer: Composer?, changed: Int) {
        // Each counter update adds a constant to one counter and stores the remainder mod 128 in
        // the other, so both always stay between 0 and 127.
        val step = flagA + 75
        flagB = step % 128
        content(tag, composer, changed)
        // Parity check inserted with the counters; this branch never runs
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun content(
        tag: CardStatus,
        composer: Composer?,
        changed: Int,
    ) {
        var dirty = changed
        val entry = flagA + 37
        flagB = entry % 128
        // When bits 1 to 3 are clear, the caller did not say whether tag changed, so the composer
        // is asked: 4 means it changed and 2 means it is the same.
        if (dirty and 14 == 0) {
            val step = flagB + 117
            flagA = step % 128
            dirty = dirty or if (composer!!.changed(tag)) 4 else 2
        }
        // Skipping is only allowed when the masked bits equal 18. For example, changed 16 with an
        // unchanged tag gives dirty 18, and 18 and 91 is 18, so the call may skip. With changed 0,
        // dirty is 2, and 2 and 91 is 2, so the body always runs.
        if (dirty and 91 == 18) {
            val check = flagA + 115
            flagB = check % 128
            if (composer!!.skipping) {
                val skip = flagA + 97
                flagB = skip % 128
                // Skipping jumps past the whole group and keeps the UI from the last composition,
                // so the return must come before any group is opened.
                composer.skipToGroupEnd()
                if (skip % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                return
            }
        }
        if (isTraceInProgress()) {
            val step = flagA + 33
            flagB = step % 128
            val obj = arrayOfNulls<Any>(1)
            // The counter's parity picks which length and offset are passed to decodeString, and
            // only the decoded text becomes the trace section name.
            if (step % 2 != 0) {
                decodeString(51, '\u3deb', 1, obj)
            } else {
                decodeString(142, '\u3deb', 0, obj)
            }
            traceEventStart(
                845003502,
                dirty,
                -1,
                (obj[0] as String).intern(),
            )
        }
        val cardState = available
        val actionsModel = module
        val screen = internal
        // Every group and node opened here is closed in reverse order at the end of the method.
        // Those closes must stay in step with these opens, or the slot table is left unbalanced.
        composer!!.startReplaceableGroup(-483455358)
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val composerComposition = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val registration = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val constructor = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition the node is created with the constructor taken from the shared
        // factory. On recomposition the existing node is reused instead.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
            val step = flagA + 125
            flagB = step % 128
        }
        val currentComposer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            currentComposer,
            composerComposition,
            performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            currentComposer,
            currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setVce = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The registration is only re-applied to the node when the node is new or the remembered
        // value differs, which avoids doing the update again on every recomposition.
        if (currentComposer.inserting || currentComposer.rememberedValue() != registration) {
            currentComposer.updateRememberedValue(registration)
            currentComposer.apply(
                registration,
                setVce,
            )
        }
        // Runs the materializer built from the modifier against the node's composer before any
        // child content is emitted.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(
                    composer,
                ),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
        // Each status branch opens its own replaceable group with a distinct key. This lets
        // Compose tell the branches apart when tag moves from one status to another, so it does
        // not try to reuse slots from a different branch.
        if (tag is CardStatus.Active) {
            composer.startReplaceableGroup(-990917847)
            CardActions.render(
                cardState,
                actionsModel,
                ActiveCardAction(screen),
                composer,
                UiState.stability or CardItem.stability or (CardActionsModel.stability shl 3),
            )
            composer.endReplaceableGroup()
        } else if (tag == CardStatus.Suspended) {
            composer.startReplaceableGroup(-990916914)
            CardHint.render(
                arrayOf<Any?>(
                    columnScope,
                    R.string.suspended_token_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                    false,
                    composer,
                    6,
                    4,
                ),
                -1003899794,
                1003899794,
                R.string.suspended_token_card_viewpager_hint,
            )
            CardSpacing.render(composer, 0)
            CardActions.render(
                cardState,
                actionsModel,
                SuspendedCardAction(screen),
                composer,
                UiState.stability or CardItem.stability or (CardActionsModel.stability shl 3),
            )
            composer.endReplaceableGroup()
        } else if (tag == CardStatus.DefinitivelyBlocked) {
            composer.startReplaceableGroup(-990915625)
            CardHint.render(
                arrayOf<Any?>(
                    columnScope,
                    R.string.definitively_blocked_card_viewpager_hint,
                    R.drawable.ic_disabled_card_lock,
                    false,
                    composer,
                    6,
                    4,
                ),
                -1003899794,
                1003899794,
                R.string.definitively_blocked_card_viewpager_hint,
            )
            composer.endReplaceableGroup()
        } else if (tag == CardStatus.Expired) {
            composer.startReplaceableGroup(-990915220)
            CardHint.render(
                arrayOf<Any?>(
                    columnScope,
                    R.string.expired_token_card_dialog_title,
                    0,
                    false,
                    composer,
                    6,
                    6,
                ),
                -1003899794,
                1003899794,
                R.string.expired_token_card_dialog_title,
            )
            composer.endReplaceableGroup()
        } else if (tag == CardStatus.Deactivated) {
            composer.startReplaceableGroup(-990914996)
            CardHint.render(
                arrayOf<Any?>(
                    columnScope,
                    R.string.deactivated_card_viewpager_hint,
                    0,
                    false,
                    composer,
                    6,
                    6,
                ),
                -1003899794,
                1003899794,
                R.string.deactivated_card_viewpager_hint,
            )
            CardSpacing.render(composer, 0)
            CardActions.render(
                cardState,
                actionsModel,
                DeactivatedCardAction(screen),
                composer,
                UiState.stability or CardItem.stability or (CardActionsModel.stability shl 3),
            )
            composer.endReplaceableGroup()
        } else {
            // Any other status still opens and closes an empty group, so the group structure stays
            // the same whatever tag is passed.
            composer.startReplaceableGroup(-990913928)
            composer.endReplaceableGroup()
        }
        // Closes the status group, then the node, then the two outer groups, matching the opens in
        // reverse order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd is only called when tracing is active, which pairs it with the
        // traceEventStart made under the same check earlier.
        if (isTraceInProgress()) {
            val step = flagB + 39
            flagA = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    private companion object {
        /**
         * Holds the step values that decodeName adds to a running byte value.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_KEY = 137
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flagB = 0
        private var flagA = 1
        private val ENCODED_CHARS = charArrayOf()
        /**
         * A fixed key passed on every call to the reflective mixing helper in decodeString.
         */
        private const val DECODE_KEY = -6497193782085899312L

        // Decodes a string from ENCODED_CHARS through reflectively resolved helpers
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Decoding happens in two passes. The first turns each encoded char into a Long
            // through two reflective helpers, and the second narrows each Long to a char.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 95
                decodeCounterA = step % 128
                val position = state.index
                // The odd branch never runs: the counters keep their parity
                val encoded = if (step % 2 != 0) {
                    ENCODED_CHARS[offset % state.index]
                } else {
                    ENCODED_CHARS[state.index + offset]
                }
                try {
                    // Resolved Method objects are cached in ReflectCache.methods under fixed int
                    // keys, so the class loading and getMethod lookups only happen the first time.
                    var charMethod: Any? = ReflectCache.methods[-1906896943]
                    if (charMethod == null) {
                        val owner = ReflectCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Integer.TYPE)
                        ReflectCache.methods[-1906896943] = charMethod
                    }
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod: Any? = ReflectCache.methods[-1618389283]
                    if (mixMethod == null) {
                        mixMethod = (ReflectCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectCache.methods[-1618389283] = mixMethod
                    }
                    // Each mixed value is stored at the position captured before advance runs, so
                    // a change that advance makes to state.index does not shift where the value is
                    // written.
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        charValue,
                        state.index.toLong(),
                        DECODE_KEY,
                        key.code,
                    ) as Long
                    advance(state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the helper's own exception. The Throwable itself is
                    // rethrown when there is no cause.
                    throw e.cause ?: e
                }
                val next = decodeCounterA + 125
                decodeCounterB = next % 128
            }
            // The array is sized from values, which has length entries, so both passes cover
            // exactly length positions.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterB + 5
                decodeCounterA = step % 128
                // Only the low 16 bits of each Long are kept when it becomes a char.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    advance(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            // The decoded string is returned through the first slot of out rather than as a return
            // value.
            out[0] = String(chars)
        }

        // Moves the decode position on through a reflectively resolved helper
        private fun advance(state: DecodeState) {
            // The step helper is looked up and cached the same way as in decodeString, and it
            // receives the same state object as both arguments.
            var method: Any? = ReflectCache.methods[-583565890]
            if (method == null) {
                val owner = ReflectCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectCache.methods[-583565890] = method
            }
            (method as Method).invoke(null, state, state)
        }

        private fun decodeName(count: Byte, start: Int, offset: Int, out: Array<Any?>) {
            // The result has count * 3 + 1 bytes. The first byte comes from start, and each later
            // byte adds the next entry of NAME_BYTES, beginning at offset * 2 + 4.
            var value = 116 - start * 4
            val size = count * 3 + 1
            val source = NAME_BYTES
            var position = offset * 2 + 4
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value += size
                position++
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // The loop checks the size before reading the source, so with count 0 it writes a
                // single byte and returns without touching NAME_BYTES.
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
                position++
                index = next
            }
        }
    }
}
