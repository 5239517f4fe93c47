/*
 * Draws one flow screen in Compose as a column with a header above the flow content. The six
 * captured values go unchanged into FlowContentKt.FlowContent, plus one flag worked out from the
 * FlowType's position. content opens nested groups and a reusable layout node, and must close them
 * in reverse order. The companion's decode builds the text used as the trace label.
 */
package o

import shared.FlowType

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Each instance holds the values for one screen, and the Lambda arity of 3 matches the three
 * arguments that invoke takes.
 */
internal class FlowScreenContent(
    private val entries: HexDigest<List<ListEntry>>,
    private val index: Int,
    private val screenData: HexDigest<ScreenData>,
    private val onRemoteAction: (CertRepMessage.RemoteActionCompatParcelizer) -> Unit,
    private val setScreen: FlowType,
    private val invokeFlag: Boolean
) : Lambda<Unit>(3), (readError, Composer, Int) -> Unit {

    fun content(currentBackStackEntry: readError, composer: Composer, i: Int) {
        // The group is skipped only when the masked change bits equal exactly 0x10 and the
        // composer allows skipping. For example, i = 16 gives 16 and 0x51 = 16, so the body is
        // skipped, while i = 17 gives 17, so the body runs.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace label is the decoded text, and it is interned before the event starts.
            traceEventStart(-1026894839, i, -1, decode(charArrayOf(), 0).intern())
        }
        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            horizontalAlignment, composer, 48
        )
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // A fresh node is built from the factory only while the composer is inserting; otherwise
        // the existing node is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The hash is written and applied on first insertion, or when the remembered value no
        // longer matches, so an unchanged hash causes no update.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        HeaderKt.Header(composer, 0)
        // Set for the flows at these enum positions.
        val matchesFlow = when (setScreen.ordinal) {
            0, 1, 3, 5, 6 -> true
            else -> false
        }
        val entriesStability = HexDigest.stability
        val screenDataStability = ScreenData.stability
        // The last argument packs stability bits. For example, with entriesStability equal to 0 it
        // is ((0 or 8) shl 6) or 8 = 512 or 8 = 520.
        FlowContentKt.FlowContent(
            entries, index, screenData, onRemoteAction, setScreen,
            matchesFlow, invokeFlag, composer, ((entriesStability or 8) shl 6) or 8
        )
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(p1: readError, p2: Composer, p3: Int) {
        // Callers reach the body only through this forward.
        content(p1, p2, p3)
    }

    companion object {
        /**
         * This key is used twice: it is XORed into the first argument of
         * MRTDData.RemoteActionCompatParcelizer, and it is also passed as the third argument to
         * each transform call.
         */
        private const val DECODE_KEY = 5784445709760276336L

        /** Decodes an obfuscated string literal. */
        private fun decode(encoded: CharArray, flag: Int): String {
            val data = MRTDData()
            val chars = MRTDData.RemoteActionCompatParcelizer(
                DECODE_KEY xor 0xc2633718d77256e4uL.toLong(), encoded, flag
            )
            // The first four characters seed the loop, which starts at index 4. Each later
            // character is XORed with chars[i % 4] before it is transformed.
            data.IconCompatParcelizer = 4
            while (data.IconCompatParcelizer < chars.size) {
                data.RemoteActionCompatParcelizer = data.IconCompatParcelizer - 4
                val position = data.IconCompatParcelizer
                val mixed = (chars[data.IconCompatParcelizer].code xor chars[data.IconCompatParcelizer % 4].code).toLong()
                val offset = data.RemoteActionCompatParcelizer.toLong()
                try {
                    // Both reflective methods are looked up once, cached under fixed integer keys,
                    // and read back from the cache on later calls.
                    var transform = MethodCache.methods.get(-1783642377)
                    if (transform == null) {
                        transform = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods.put(-1783642377, transform)
                    }
                    // The character is replaced in place. The advance call then moves the loop
                    // index kept inside data.
                    chars[position] = (transform as Method).invoke(null, mixed, offset, DECODE_KEY) as Char
                    var advance = MethodCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, data, data)
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when it is present.
                    throw t.cause ?: t
                }
            }
            // The four seed characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }
    }
}
