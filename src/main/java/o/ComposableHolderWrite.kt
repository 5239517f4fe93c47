/*
 * Supplies a composable lambda that, unless it can skip, emits one layout node holding a nested
 * node, inside which an icon from a drawable resource and a text from a string resource are
 * composed, both tinted with ThemeColors' content color. Each node follows the same sequence: open
 * groups, create or reuse the node, push policy, locals and key hash through the updater, run the
 * content, then close. Strings for the trace label and the icon description come from decode,
 * which maps each char through a method found by reflection, masks it with longKey and narrows it
 * to a char. Methods found by reflection are cached in ReflectionRegistry.methodCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal object ComposableHolderWrite : (Composer, Int) -> Unit {

    /**
     * Part of the XOR mask in decode; it stays zero until initKey runs from the init block.
     */
    private var longKey = 0L

    init {
        initKey()
    }

    private fun initKey() {
        longKey = 4280485338694511341L
    }

    // Decodes an obfuscated string; helper methods are looked up reflectively and cached.
    private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
        // state carries seed and index between the reflective calls; neither loop increments index
        // itself, so each pass depends on the (state, state) call to move it forward.
        val state = LongCipherState()
        state.seed = seed
        val values = LongArray(encoded.size)
        state.index = 0
        while (state.index < encoded.size) {
            val position = state.index
            val c = encoded[state.index]
            val decoded: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = c.code
                // The (int, Any, Any) method is looked up once and cached under this key; with
                // state, it turns each char code into a Long.
                var method = ReflectionRegistry.methodCache.get(1402162071)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(1402162071, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Unwraps reflection's wrapper so that the target's own exception reaches the
                // caller.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // longKey xor the constant is the same for every char, so each value is XORed with one
            // fixed mask, and XORing twice with that mask returns the input.
            values[position] = decoded xor (longKey xor 0xee1ef0123c7519ceuL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The second pass narrows each Long to a char by keeping its low 16 bits, e.g. 0x1_0041
        // becomes 0x0041.
        val chars = CharArray(values.size)
        state.index = 0
        while (state.index < encoded.size) {
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionRegistry.methodCache.get(-1754542114)
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        out[0] = String(chars)
    }

    override fun invoke(composer: Composer, changed: Int) {
        write(composer, changed)
    }

    fun write(composer: Composer, changed: Int) {
        // Skips when the change bits masked with 0xb equal 2 and the composer is skipping; e.g.
        // changed = 2 and changed = 6 both mask to 2 and may skip, while changed = 3 recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                // The label is built only while tracing; traceEventEnd at the bottom closes this
                // section.
                decode(encoded, 22303, out)
                traceEventStart(2003368230, changed, -1, (out[0] as String).intern())
            }
            val columnModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            )
            // This is the first of eight groups and nodes opened here; the closing calls at the
            // end must mirror them in reverse order, or the composer's group stack is left
            // unbalanced.
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            // Key hash, current locals, node factory and content are captured before the node
            // starts, since createNode and the updater use them inside it.
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            // On first insertion a new node is built from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            // The updater writes the policy and the locals on every pass through here.
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is stored and applied only on insertion or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            // Runs the outer node's content with a value derived from the composer; everything up
            // to the closing calls is composed inside it.
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            // Opens the inner node with the same group, node and updater sequence as the outer
            // one.
            composer.startReplaceableGroup(2058660585)
            val rowModifier = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val rowArrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val rowAlignment = CredentialProviderCreatePasswordController.read.invoke()
            composer.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(rowArrangement, rowAlignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowFactory)
            } else {
                composer.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // As for the outer node, the key hash is written only on insertion or when it has
            // changed.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
                ),
                composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            // Icon resource and its description; the description text comes from decode with its
            // own seed and is interned before use.
            val infoIcon = hasObservers.IconCompatParcelizer(R.drawable.ic_info_phone_number_bt_kids, composer, 0)
            val iconModifier = accessmergedWriteObserver.invoke(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(18.0f)
            )
            val iconTint = ThemeColors.colors(
                doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
            ).contentColor()
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(encoded, 30781, out)
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                infoIcon, (out[0] as String).intern(), iconModifier, iconTint, composer, 440, 0
            )
            // Modifier for the text; the text itself is read through StringLookup from a string
            // resource and tinted with the same content color as the icon.
            val textModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(12.0f), 0.0f, 0.0f, 0.0f, 14
            )
            getBridge.IconCompatParcelizer(
                StringLookup.getString(R.string.bt_pay_kids_phone_number_info),
                textModifier,
                ThemeColors.colors(
                    doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer
                ).contentColor(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.textStyle(),
                composer, 48, 0, 65528
            )
            // Closes, innermost first: the inner content group, the inner node, its two groups,
            // the outer content group, the outer node and its two groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // The trace section ends only after every group and node above is closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
