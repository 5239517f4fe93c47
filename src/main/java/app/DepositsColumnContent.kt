/*
 * Emits one reusable layout node inside Compose replaceable groups, sets its measure policy,
 * composition locals and composite key hash, then composes PagedContent with contentState and a
 * composable lambda built from items as its body. invoke forwards to content, which skips the
 * whole body when the masked changed bits match and the composer is skipping. The companion holds
 * counters that both methods update modulo 128 on every call. It also holds decryptString, which
 * is called only while tracing is active, to build the trace section name.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A three-argument composable lambda (view state, composer, changed bitmask) whose captured
 * contentState and items feed PagedContent; the view state argument itself is not read by content.
 */
internal class DepositsColumnContent(
    private val contentState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    private val items: List<GlobalTokenRepository_DepositsRepository_Factory>,
) : Lambda<Unit>(3), Function3<BaseDepositsViewState, Composer, Int, Unit> {

    /**
     * Computes a step from flowCounterAlt before delegating; with the initial flowCounterAlt of 1,
     * step is 120, flowCounter becomes 120 and the even step lets control reach the final counter
     * update.
     */
    override fun invoke(baseDepositsViewState: BaseDepositsViewState, composer: Composer, changed: Int) {
        val step = flowCounterAlt + 119
        flowCounter = step % 128
        content(baseDepositsViewState, composer, changed)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val endStep = flowCounter + 65
        flowCounterAlt = endStep % 128
    }

    /**
     * Follows the Compose calling convention: changed carries per-argument change bits from the
     * caller, and every group or node started here must be ended in reverse order before
     * returning.
     */
    fun content(
        baseDepositsViewState: BaseDepositsViewState,
        composer: Composer,
        changed: Int
    ) {
        val step = flowCounterAlt + 83
        flowCounter = step % 128
        // The mask depends on the counter step; from the initial state step is 84 (even), so a
        // changed value of 16 gives 16 and 0x51 = 16 and counts as unchanged.
        val unchanged = if (step % 2 != 0) (changed and 0x11) == 7 else (changed and 0x51) == 16
        // Skipping leaves the previously composed slots in place, so no group below is started and
        // the trace section is never opened.
        if (unchanged && composer.skipping) {
            val skipStep = flowCounter + 33
            flowCounterAlt = skipStep % 128
            composer.skipToGroupEnd()
            return
        }
        // The section name is built only while a trace is recording, so decryptString costs
        // nothing otherwise.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptString(CharArray(0), 0, traceName)
            traceEventStart(
                -1057015625,
                changed,
                -1,
                (traceName[0] as String).intern()
            )
        }
        val modifier = ColumnModifiers.build(UiModifier.DEFAULT as UiModifier)
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val arrangement = SnapshotApplyConflictException.read.viewModelsdefault()
        val state = contentState
        val list = items
        composer.startReplaceableGroup(-483455358)
        // The result is stored on the node as its measure policy a few lines below.
        val names = SnapshotContextElementImpl.write(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposerSupport.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Ops.nodeFactory()
        val materializer = NodeMaterializer.forModifier(modifier)
        if (composer.applier !is Applier<*>) {
            ComposerSupport.reportInvalidApplier()
        }
        // When inserting, a new node is created from nodeFactory; when recomposing, the existing
        // node at this slot is reused instead.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(
            updater,
            names,
            UiNode.Ops.setMeasurePolicy()
        )
        NodeUpdater.set(
            updater,
            currentCompositionLocalMap,
            UiNode.Ops.setCompositionLocals()
        )
        val setKeyHash = UiNode.Ops.setCompositeKeyHash()
        // Comparing against the remembered hash means the setter runs only on first insertion or
        // when the hash changes, not on every recomposition.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // The modifier materializer runs before the child group so the node's modifiers are in
        // place before its content is composed.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        PagedContent.show(
            state,
            null,
            null,
            null,
            0,
            0.0f,
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
            null,
            false,
            false,
            null,
            null,
            ComposableLambdas.create(composer, 959735792, DepositsItemsContent(list)) as ComposableContent,
            composer,
            1572864,
            384,
            4030
        )
        // These four ends close the inner group, the node, and the two outer groups, mirroring the
        // starts above; a different order would leave the slot table unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endStep = flowCounter + 55
        flowCounterAlt = endStep % 128
        if (endStep % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        // Control-flow counters.
        private var decryptCounter = 0
        private var decryptCounterAlt = 1
        private var flowCounter = 0
        private var flowCounterAlt = 1
        private var cipherKey = 6838006273403440180L

        // Decodes an encoded string and stores it in out[0].
        private fun decryptString(encoded: CharArray, offset: Int, out: Array<Any?>) {
            val state = MRTDData()
            // prepare's output holds four leading characters used as a rolling XOR source, so
            // decoding starts at index 4.
            val chars = MRTDData.prepare(cipherKey xor -0x3D9CC8E7288DA91CL, encoded, offset)
            state.index = 4
            while (state.index < chars.size) {
                val loopStep = decryptCounterAlt + 121
                decryptCounter = loopStep % 128
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four characters, chosen by index %
                // 4; for example, index 6 pairs with index 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val shift = state.offset.toLong()
                val key = cipherKey
                try {
                    // Reflected methods are cached under fixed integer ids, so each getMethod
                    // lookup happens only once per process.
                    var decodeMethod = ReflectionCache.methods.get(-1783642377)
                    if (decodeMethod == null) {
                        decodeMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, decodeMethod)
                    }
                    chars[position] = (decodeMethod as Method).invoke(null, mixed, shift, key) as Char
                    var stepMethod = ReflectionCache.methods.get(-551961777)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the underlying exception.
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped, so the string holds only the decoded
            // characters.
            val result = String(chars, 4, chars.size - 4)
            val endStep = decryptCounter + 31
            decryptCounterAlt = endStep % 128
            out[0] = result
        }
    }
}
