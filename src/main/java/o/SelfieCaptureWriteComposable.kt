/*
 * Draws a composable block: an 84 dp tall container with a themed colour that holds one action
 * button. invoke passes the composer and change mask to write. write either skips the group, or
 * opens replaceable groups around a reusable layout node and draws the button, whose style depends
 * on a text value fetched through two dispatch calls. The button's click handling is a
 * SelfieCaptureButtonCallback built from the held fragment content and shared element callback.
 * The companion holds parity counters and a reflective string decoder, which is used only for the
 * trace label.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class SelfieCaptureWriteComposable(
    private val created: SelfieCaptureFragmentContent,
    private val callback: SharedElementCallback
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val before = stateCounter + 57
        writeCounter = before % 128
        write(composer, changed)
        val after = stateCounter + 121
        writeCounter = after % 128
        if (after % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    fun write(composer: Composer, changed: Int) {
        val next = writeCounter + 109
        stateCounter = next % 128
        // The body runs unless the change mask matches the unchanged pattern while the composer is
        // skipping. The parity of next picks which mask is tested: with even next, changed=2 gives
        // 2 and 0xb == 2, so a skipping composer goes to skipToGroupEnd.
        if ((if (next % 2 != 0) (changed and 0x2a) != 4 else (changed and 0xb) != 2) || !composer.skipping) {
            if (isTraceInProgress()) {
                val traced = stateCounter + 81
                writeCounter = traced % 128
                // The trace label is decoded into a one-slot array and interned before
                // traceEventStart. This happens only while tracing is active.
                val name = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, name)
                traceEventStart(-1533546892, changed, -1, (name[0] as String).intern())
            }
            // The container modifier combines an 84 dp height with a colour read from the current
            // theme, and it is later materialized onto the layout node.
            val modifier = Backgrounds.read(
                Sizes.height(Sizes.write(ModifierChain.EMPTY), Dimensions.dp(84.0f)),
                ThemeValues.current(ThemeKeys.theme, composer, ThemeKeys.flags).color()
            )
            val fragmentContent = created
            val sharedElementCallback = callback

            // Lays out the button inside a reusable layout node.
            composer.startReplaceableGroup(-483455358)
            // The measure policy is built from an arrangement and an alignment before the node
            // group opens, because it is written onto the node right after creation.
            val measurePolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.arrangement(),
                CredentialProviderCreatePasswordController.read.alignment(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionKeys.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = UiNode.Factory.nodeFactory()
            val materializer = Materializers.of(modifier)
            // The applier is checked before any node work, so an unexpected applier is reported
            // first.
            if (composer.applier !is Applier<*>) {
                CompositionKeys.invalidApplier()
            }
            // On first composition a new node is created from the factory. On recomposition the
            // existing node is reused instead.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeComposer = NodeUpdater.write(composer)
            NodeUpdater.set(nodeComposer, measurePolicy, UiNode.Factory.measurePolicyUpdater())
            NodeUpdater.set(nodeComposer, currentCompositionLocalMap, UiNode.Factory.localMapUpdater())
            val keyHashUpdater = UiNode.Factory.keyHashUpdater()
            // The key hash is always stored and applied on insertion. Later it is applied only
            // when it differs from the remembered value, which avoids needless node updates.
            if (!nodeComposer.inserting) {
                if (nodeComposer.rememberedValue() != keyHash) {
                    nodeComposer.updateRememberedValue(keyHash)
                    nodeComposer.apply(keyHash, keyHashUpdater)
                }
            } else {
                nodeComposer.updateRememberedValue(keyHash)
                nodeComposer.apply(keyHash, keyHashUpdater)
            }
            materializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopes.INSTANCE
            val label = ResourceTexts.get(ro.fenbeto.pay.R.string.account_statements_download_button_sheet)
            val buttonModifier = Paddings.padding(ModifierChain.EMPTY, Dimensions.dp(20.0f))
            // Two chained dispatch calls turn the fragment content into a back object and then
            // into a ValueHolder whose value is read as text.
            val back = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(fragmentContent),
                -1157186570, 1157186579, System.identityHashCode(fragmentContent)
            ) as SelfieCaptureScreenSelfieCaptureResultBack
            val text = (SelfieCaptureScreenSelfieCaptureResultBack.dispatch(
                arrayOf<Any>(back),
                1834290194, -1834290194, System.identityHashCode(back)
            ) as ValueHolder).write() as CharSequence

            // Empty text, length 0, selects ButtonStyle.Empty. Any other text selects
            // ButtonStyle.Filled.
            val style = if (text.length == 0) {
                ButtonStyle.Empty as ButtonStyle
            } else {
                ButtonStyle.Filled as ButtonStyle
            }

            ActionButtons.render(
                label,
                buttonModifier,
                style,
                SelfieCaptureButtonCallback(fragmentContent, sharedElementCallback),
                composer,
                48,
                0
            )
            // Groups close in reverse order of opening: the inner 2058660585 group, then the node,
            // then -1323940314, then -483455358. Reordering these would unbalance the composer.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section only when tracing is active, which pairs it with the earlier
            // traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        // Counters for the opaque branch checks.
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var stateCounter: Int = 0
        private var writeCounter: Int = 1
        private val decodeKey: Long = 2090388811872294037L

        // Decodes an encoded string into out[0].
        private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
            val data = MRTDData()
            val chars = MRTDData.prepare(decodeKey xor -0x3d9cc8e7288da91cL, encoded, seed)
            data.index = 4
            while (data.index < chars.size) {
                val step = decodeCounter + 19
                decodeState = step % 128
                data.offset = data.index - 4
                val position = data.index
                // Each character is xored with one of the first four by index modulo 4. For
                // example, index 5 uses chars[1], and the offset is 1.
                val mixed = (chars[data.index].code xor chars[data.index % 4].code).toLong()
                val offset = data.offset.toLong()
                val key = decodeKey
                chars[position] = try {
                    // Reflected methods are cached in MethodCache.methods by integer id, so each
                    // lookup happens once and later iterations reuse the Method.
                    var method: Any? = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps failures, so the underlying cause is rethrown when
                    // present and the wrapper otherwise.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After each character, a second cached method is called with the data object as
                // both arguments, which advances the state that the loop condition reads.
                try {
                    var method: Any? = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The decoded string leaves out the four leading mask characters.
            val result = String(chars, 4, chars.size - 4)
            val next = decodeState + 121
            decodeCounter = next % 128
            if (next % 2 == 0) {
                out[0] = result
            } else {
                val quotient = 15 / 0
                out[0] = result
            }
        }
    }
}
