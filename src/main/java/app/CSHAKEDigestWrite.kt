/*
 * Draws one Compose screen body with two amount fields, labelled with the fx_buy and fx_sell
 * strings, plus two dialogs and a footer text. Each run first writes fresh values into the two
 * field states, then shows the two dialogs, then lays out a column holding the first field, an
 * arrow icon, the second field and, unless the backEventCompat state is true, the footer. The
 * constructor's state holders are shared: a field reads one, and the remembered callbacks built
 * around digest and the write and access001 states act on them. The composer groups and the layout
 * node must be opened and closed in mirrored order. The companion builds the trace label at
 * runtime through reflective calls that are looked up once and then cached.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * A three-argument composable lambda (scope, composer, change flags). Every input arrives through
 * the constructor, so a new instance is needed whenever any captured value changes.
 */
internal class CSHAKEDigestWrite(private val read: CreatePublicKeyCredentialException<String>, private val digest: CSHAKEDigest, private val iconCompatParcelizer: String, private val createFullyDrawnExecutor: CreatePublicKeyCredentialException<String>, private val cancellable: String, private val addContentView: Boolean, private val addOnContextAvailableListener: Boolean, private val addOnMultiWindowModeChangedListener: String, private val addMenuProvider: String, private val viewModels: String, private val featuresannotations: getSdkFeaturesannotations, private val viewModelsdefault: Boolean, private val invoke: Boolean, private val factoryPromise1: Boolean, private val viewModels4: Boolean, private val factoryPromise2: RIPEMD128Digest, private val ecp: accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp, private val backEventCompat: CreatePublicKeyCredentialException<Boolean>, private val featuresannotations1: getSdkFeaturesannotations, private val ecp1: accessgetJSON_KEY_MATCHER_PROTECTION_TYPEcp, private val componentActivity: CreatePublicKeyCredentialException<getLiveDataInternal>, private val remoteActionCompatParcelizer: String, private val viewModels3: String?, private val model: PoaDocumentSubmissionViewModel, private val write: CreatePublicKeyCredentialException<Boolean>, private val access001: CreatePublicKeyCredentialException<Boolean>) : Lambda<Unit>(3), Function3<readError, Composer, Int, Unit> {

    /**
     * Only forwards to read so the Function3 entry point and the body stay separate.
     */
    override fun invoke(e: readError, composer: Composer, i: Int) {
        read(e, composer, i)
    }

    fun read(e: readError, composer: Composer, i: Int) {
        // 0x51 masks the change bits of the flags; a result of 16 means no argument changed, so
        // while the composer is skipping, the whole body is skipped and its earlier output is
        // kept.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace label is built only while a trace is recording, so normal composition never
        // pays for decode. The interned string is passed to traceEventStart with this lambda's
        // fixed key.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 1597207588, charArrayOf(), '\u5744', charArrayOf(), traceName)
            traceEventStart(101255139, i, -1, (traceName[0] as String).intern())
        }
        // Each field state is recomputed from its own current value before any UI is emitted, so
        // both fields below read the updated values on this pass.
        this.read.read(CSHAKEDigest.RemoteActionCompatParcelizer(this.digest, this.iconCompatParcelizer, this.read.read()))
        this.createFullyDrawnExecutor.read(CSHAKEDigest.RemoteActionCompatParcelizer(this.digest, this.cancellable, this.createFullyDrawnExecutor.read()))
        val contains = this.addContentView
        // The remember pattern used throughout: the callback is rebuilt only when digest changed
        // or nothing was stored yet (Composer.Empty); otherwise the stored instance is reused, so
        // children that take it as a parameter can skip.
        composer.startReplaceableGroup(553756361)
        val changed = composer.changed(this.digest)
        val cSHAKEDigest2 = this.digest
        var read2 = composer.rememberedValue()
        if (changed || read2 === Composer.Empty) {
            read2 = CSHAKEDigestWriteWrite(cSHAKEDigest2)
            composer.updateRememberedValue(read2)
        }
        composer.endReplaceableGroup()
        // First dialog: addContentView controls visibility, the remembered callback handles
        // dismissal, and title, message and button come from the fx_buy_dialog_rate_changed
        // resources. The trailing 480 is the default mask for the parameters left at null or 0L.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(contains, read2 as Function0<Unit>, observeForever.ActivityViewModelLazyKt(R.string.fx_buy_dialog_rate_changed_title, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.fx_buy_dialog_rate_changed, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.fx_buy_dialog_button, composer, 0), null, 0L, null, null, composer, 0, 480)
        // The second dialog can appear only when addOnContextAvailableListener is true and
        // addOnMultiWindowModeChangedListener differs from the empty string. For example, a true
        // flag with an empty string keeps it hidden.
        val z5 = this.addOnContextAvailableListener && this.addOnMultiWindowModeChangedListener != ""
        composer.startReplaceableGroup(553756935)
        // This callback captures three values, so it is rebuilt when any one of them changes. The
        // non-short-circuit or makes sure composer.changed is called for all three, which keeps
        // the slot table in step.
        val changed2 = composer.changed(this.addOnMultiWindowModeChangedListener)
        val changedMenuProvider = composer.changed(this.addMenuProvider)
        val changedDigest = composer.changed(this.digest)
        var read3 = composer.rememberedValue()
        if (changed2 or changedMenuProvider or changedDigest || read3 === Composer.Empty) {
            read3 = CSHAKEDigestWriteActivityViewModelLazyKt(this.addOnMultiWindowModeChangedListener, this.addMenuProvider, this.digest)
            composer.updateRememberedValue(read3)
        }
        val function0 = read3 as Function0<Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(553758404)
        val changed3 = composer.changed(this.digest)
        val cSHAKEDigest3 = this.digest
        var read4 = composer.rememberedValue()
        if (changed3 || read4 === Composer.Empty) {
            read4 = CSHAKEDigestWriteRemoteActionCompatParcelizer(cSHAKEDigest3)
            composer.updateRememberedValue(read4)
        }
        val function2 = read4 as Function0<Unit>
        composer.endReplaceableGroup()
        // Second dialog: viewModels supplies its message text, and the title and both button
        // labels come from the fx_negotiated_already_in_progress_dialog resources.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(z5, function0, function2, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.fx_negotiated_already_in_progress_dialog_title), this.viewModels, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.fx_negotiated_already_in_progress_dialog_positive_button), getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.fx_negotiated_already_in_progress_dialog_negative_button), null, 0L, null, composer, 0, 896)
        // Puts a fixed 20-unit spacer between the dialogs and the column.
        accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessmergedWriteObserver.invoke(UiModifier.Companion, getTransactionExecutor.ActivityViewModelLazyKt(20.0f)), composer, 6)
        val models = SnapshotApplyConflictException.read.viewModelsdefault()
        val str = this.cancellable
        val str2 = this.iconCompatParcelizer
        val str3 = this.viewModels3

        // Column layout node
        composer.startReplaceableGroup(-483455358)
        val modifier = UiModifier.Companion
        val policy = SnapshotContextElementImpl.write(models, CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 6)
        composer.startReplaceableGroup(-1323940314)
        // The compound key hash and the current composition locals are read before the node is
        // emitted, so the node gets the values for its own position.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = performOptionsItemSelected.Companion.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // Fails fast through the helper when the composer's applier is not an Applier, because the
        // node emission below depends on it.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // On first composition a new node is created with the factory. On recomposition the
        // existing node is reused, and only the updater calls below change it.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.write(composer)
        NodeUpdater.IconCompatParcelizer(updater, policy, performOptionsItemSelected.Companion.read())
        NodeUpdater.IconCompatParcelizer(updater, currentCompositionLocalMap, performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2())
        val setKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
        // The key hash is written only on insertion or when it differs from the stored one, which
        // avoids redundant updates to the node.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // Runs the modifier content lambda with the wrapped composer before the column's children
        // are emitted.
        content(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // kt is the column scope used below to align the arrow icon.
        val kt = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt

        // Buy amount field
        val buyLabel = observeForever.ActivityViewModelLazyKt(R.string.fx_buy, composer, 0)
        val read5 = this.featuresannotations.read()
        // The first field's flag is true if any of four conditions hold: the check helper matches
        // str against the shared value, or viewModelsdefault or invoke is true, or factoryPromise1
        // is false. The second field uses only the str2 check and !factoryPromise1.
        val z7 = getMaxSize.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingCardSelectorViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt.IconCompatParcelizer(), str, true) || this.viewModelsdefault || this.invoke || !this.factoryPromise1
        // The fields are crossed: this field takes its flag from str and its input type from str2,
        // while the second field does the reverse.
        val buyInputType = if (getMaxSize.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingCardSelectorViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt.IconCompatParcelizer(), str2, true)) getCurrentList.RemoteActionCompatParcelizer.read() else getCurrentList.RemoteActionCompatParcelizer.write()
        // The first value of the pair is true only when viewModels4 is set and factoryPromise2 is
        // SELL. The second field uses BUY, so at most one of the two fields gets a true pair
        // value.
        val pair = Pair(this.viewModels4 && this.factoryPromise2 == RIPEMD128Digest.SELL, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.fx_negotiated_pending_title))
        val read6 = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
        composer.startReplaceableGroup(-1202939232)
        val cSHAKEDigest4 = this.digest
        val changed4 = composer.changed(cSHAKEDigest4)
        var read7 = composer.rememberedValue()
        // The text-change callback is keyed only on digest, so if another captured value changes,
        // the old instance stays stored.
        if (changed4 || read7 === Composer.Empty) {
            read7 = CSHAKEDigestWriteIconCompatParcelizer(cSHAKEDigest4)
            composer.updateRememberedValue(read7)
        }
        val function1 = read7 as Function1<String, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1202938352)
        val changed5 = composer.changed(cSHAKEDigest4)
        var read8 = composer.rememberedValue()
        if (changed5 || read8 === Composer.Empty) {
            // The checked callback also captures the write state, but the key is still only
            // digest. A new write holder with the same digest keeps the old callback.
            read8 = CSHAKEDigestWriteRead(cSHAKEDigest4, this.write)
            composer.updateRememberedValue(read8)
        }
        val function1Checked = read8 as Function1<Boolean, Unit>
        composer.endReplaceableGroup()
        // Passes this.read as the field's value state and backEventCompat as a shared state. The
        // trailing integers are the change and default masks for this long parameter list, so they
        // must match the argument positions if arguments are added or reordered.
        injectWorkflowIntentFactory.RemoteActionCompatParcelizer(buyLabel, z7, true, this.read, null, 0, read6, str2, this.ecp, read5, false, false, false, false, buyInputType, this.backEventCompat, null, false, null, function1, function1Checked, pair, composer, 102236544, 3126, 0, 462896)

        // Arrow between the two fields
        val ActivityViewModelLazyKt = getTransactionExecutor.ActivityViewModelLazyKt(12.0f)
        val ActivityViewModelLazyKt2 = getTransactionExecutor.ActivityViewModelLazyKt(32.0f)
        val IconCompatParcelizer = create.IconCompatParcelizer(UiModifier.Companion, 0.0f, ActivityViewModelLazyKt, 0.0f, ActivityViewModelLazyKt2, 5)
        val iconSize = getTransactionExecutor.ActivityViewModelLazyKt(6.0f)
        // Aligns the icon in the column scope after sizing it from the padded modifier with the 8
        // and 6 unit values.
        val RemoteActionCompatParcelizer = kt.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(IconCompatParcelizer, getTransactionExecutor.ActivityViewModelLazyKt(8.0f), iconSize), CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
        ComponentActivityExtraData.RemoteActionCompatParcelizer(hasObservers.IconCompatParcelizer(R.drawable.ic_drop_down, composer, 0), observeForever.ActivityViewModelLazyKt(R.string.fx_buy_description_arrow, composer, 0), RemoteActionCompatParcelizer, 0L, composer, 8, 8)

        // Sell amount field
        val sellLabel = observeForever.ActivityViewModelLazyKt(R.string.fx_sell, composer, 0)
        // sellRead is negated when passed on, so the same flag in featuresannotations1 has the
        // opposite effect to featuresannotations on the first field.
        val sellRead = this.featuresannotations1.read()
        val z8 = getMaxSize.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingCardSelectorViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt.IconCompatParcelizer(), str2, true) || !this.factoryPromise1
        val sellInputType = if (getMaxSize.IconCompatParcelizer(_ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingCardSelectorViewModel_HiltModules_BindsModule.ActivityViewModelLazyKt.IconCompatParcelizer(), str, true)) getCurrentList.RemoteActionCompatParcelizer.read() else getCurrentList.RemoteActionCompatParcelizer.write()
        val sellPair = Pair(this.viewModels4 && this.factoryPromise2 == RIPEMD128Digest.BUY, getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(R.string.fx_negotiated_pending_title))
        val sellColor = getJSON_KEY_TRANSPORTScredentials_play_services_auth_release.IconCompatParcelizer.read()
        composer.startReplaceableGroup(-1202935723)
        val changed7 = composer.changed(cSHAKEDigest4)
        var read10 = composer.rememberedValue()
        if (changed7 || read10 === Composer.Empty) {
            read10 = CSHAKEDigestWriteViewModelsdefault(cSHAKEDigest4)
            composer.updateRememberedValue(read10)
        }
        val sellChange = read10 as Function1<String, Unit>
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1202934842)
        val changed8 = composer.changed(cSHAKEDigest4)
        var read11 = composer.rememberedValue()
        if (changed8 || read11 === Composer.Empty) {
            // Mirrors the first field's checked callback but captures access001, so each field's
            // toggle acts on its own state.
            read11 = CSHAKEDigestWriteInvoke(cSHAKEDigest4, this.access001)
            composer.updateRememberedValue(read11)
        }
        val sellChecked = read11 as Function1<Boolean, Unit>
        composer.endReplaceableGroup()
        // Unlike the first field, this one also receives componentActivity, so only the second
        // field can use that extra state. Its mask values differ to match.
        injectWorkflowIntentFactory.RemoteActionCompatParcelizer(sellLabel, z8, true, this.createFullyDrawnExecutor, null, 0, sellColor, str, this.ecp1, !sellRead, false, false, false, false, sellInputType, this.backEventCompat, this.componentActivity, false, null, sellChange, sellChecked, sellPair, composer, 102236544, 3504, 0, 394288)

        composer.startReplaceableGroup(553765546)
        // The footer group is always opened, so its slot stays stable; its content is emitted only
        // while backEventCompat reads false.
        if (!this.backEventCompat.read()) {
            val cSHAKEDigest6 = this.digest
            // Emits digest's own content for remoteActionCompatParcelizer and str before the text
            // line is chosen.
            cSHAKEDigest6.ActivityViewModelLazyKt(this.remoteActionCompatParcelizer, str, composer, 0)
            val str4: CharSequence? = str3
            // The branch depends on whether str3 has text: null and zero-length both choose the
            // else branch. The two branches use different group keys, so switching between them
            // replaces the text rather than updating it in place.
            if (str4 != null && str4.length != 0) {
                composer.startReplaceableGroup(-1202933536)
                // With str3 present, the text gets horizontal padding of 32 and a top offset of
                // 36. The call that builds the text passes false, with flags
                // PoaDocumentSubmissionViewModel.$stable and default mask 48.
                val padded = create.IconCompatParcelizer(create.IconCompatParcelizer(accessmergedWriteObserver.write(UiModifier.Companion), getTransactionExecutor.ActivityViewModelLazyKt(32.0f), 0.0f, 2), 0.0f, getTransactionExecutor.ActivityViewModelLazyKt(36.0f), 0.0f, 0.0f, 13)
                val companion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt()
                val textColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).read()
                getBridge.IconCompatParcelizer(CSHAKEDigest.IconCompatParcelizer(cSHAKEDigest6, this.model, str, str2, str3, false, composer, PoaDocumentSubmissionViewModel.`$stable`, 48), padded, textColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()), 0L, 0, false, 0, 0, null, companion, composer, 48, 0, 65016)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1202932638)
                // Without str3, the padding is 20 horizontal and 32 vertical, and the text builder
                // gets true with 0x6000 added to the stable flags and mask 32. str3 is still
                // passed, even though it is null or empty here.
                val padded = create.RemoteActionCompatParcelizer(accessmergedWriteObserver.write(UiModifier.Companion), getTransactionExecutor.ActivityViewModelLazyKt(20.0f), getTransactionExecutor.ActivityViewModelLazyKt(32.0f))
                val companion = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ActivityViewModelLazyKt()
                val textColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(doStopCurrentWork.ActivityViewModelLazyKt, composer, doStopCurrentWork.IconCompatParcelizer).read()
                getBridge.IconCompatParcelizer(CSHAKEDigest.IconCompatParcelizer(cSHAKEDigest6, this.model, str, str2, str3, true, composer, PoaDocumentSubmissionViewModel.`$stable` or 0x6000, 32), padded, textColor, 0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()), 0L, 0, false, 0, 0, null, companion, composer, 48, 0, 65016)
                composer.endReplaceableGroup()
            }
        }
        // The closes unwind in reverse: footer group, inner column group, the node, then the two
        // outer layout groups. Changing this order corrupts the composer's group stack.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace only if one is recording, matching the conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameBytesBound = 128
        /**
         * These three constants are each combined with KEY_MASK in decode. The result is the same
         * for every character, so together they act as one fixed mask.
         */
        private const val addOnNewIntentListener = -7181879538553371812L
        private const val addOnPictureInPictureModeChangedListener = 1657103114
        private const val getActivityResultRegistry = '\u630a'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        // Decodes the encoded character arrays into a string stored in out[0]
        private fun decode(base: CharArray, offset: Int, input: CharArray, seed: Char, keySource: CharArray, out: Array<Any?>) {
            // state holds the loop position in its IconCompatParcelizer field and the next key
            // value in RemoteActionCompatParcelizer. The reflective calls below read and update
            // it.
            val state = getDg10()
            val key = CharArray(keySource.size)
            val table = CharArray(base.size)
            System.arraycopy(keySource, 0, key, 0, key.size)
            System.arraycopy(base, 0, table, 0, table.size)
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.IconCompatParcelizer = 0
            while (state.IconCompatParcelizer < length) {
                val tableIndex = try {
                    // Each reflective Method is looked up once and stored in a shared map under a
                    // fixed int key. Later characters and later calls reuse it.
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the underlying cause of a failed reflective call, such as the
                    // target exception wrapped by Method.invoke, or the original error if there is
                    // no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key positions 0 to 3 are read cyclically by character position; for example,
                // position 5 uses key[1]. The key therefore needs at least four entries.
                val mixedKey = key[state.IconCompatParcelizer % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                    if (method == null) {
                        method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIndexKey = key[keyIndex].code * 32718
                val nextTableChar = table[tableIndex]
                val charValue = try {
                    var method: Any? = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                    if (method == null) {
                        val type = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(1, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedIndexKey, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into table and key at keyIndex is what chains one character to the
                // next.
                table[keyIndex] = charValue
                key[keyIndex] = state.RemoteActionCompatParcelizer
                // The output character is the input character XORed with the updated key entry and
                // the fixed constant mask.
                val mixed = (input[state.IconCompatParcelizer].code xor key[keyIndex].code).toLong() xor
                    (addOnNewIntentListener xor KEY_MASK) xor
                    (addOnPictureInPictureModeChangedListener.toLong() xor KEY_MASK).toInt().toLong() xor
                    (getActivityResultRegistry.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                // Only the low 16 bits of the mixed long survive the conversion to Char.
                result[state.IconCompatParcelizer] = mixed.toInt().toChar()
                state.IconCompatParcelizer++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table into out[0]
        private fun methodName(seed: Short, size: Short, start: Short, out: Array<Any?>) {
            // Each output byte is the running value, and every byte after the first subtracts the
            // next nameBytes entry from it. The result has size*2+1 bytes and starts reading the
            // table at index 4 - start*2.
            var value = seed * 7 + 114
            var index = -1
            var position = 3 - start * 2
            val table = nameBytes
            // With size 0 only one byte is produced, and the loop returns before the table is
            // read.
            val count = size * 2 + 1
            val bytes = ByteArray(count)
            val last = count - 1
            if (table == null) {
                value += -last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -table[position]
            }
        }
    }
}
