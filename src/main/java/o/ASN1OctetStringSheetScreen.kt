package o

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.commons.model.PanAndCvvModel

// Compose content of the card screen. It reads the card and view-model state, then lays out
// the bottom sheet, the dialogs, the result launchers and their callbacks.
class ASN1OctetStringSheetScreen : BiometricTokenEncryptionResponse() {

    /**
     * These fields are set during composition and read later by the callbacks created below, which
     * capture this. They are null until the first composition reaches their assignment.
     */
    private var sheetVisibility: CreatePublicKeyCredentialException<Boolean>? = null
    private var sheetState: computeVerticalScrollOffset? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var createFullyDrawnExecutor: CreatePublicKeyCredentialException<Boolean>? = null
    private var secondaryResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun IconCompatParcelizer(composer: Composer?, i: Int) {
        // Every start call below must be matched by its end call in the same order on every path,
        // or the slot table is corrupted. This restart group is closed at the end by
        // endRestartGroup.
        val composer1 = composer!!.startRestartGroup(387147017)
        if (isTraceInProgress()) {
            // Each update reduces the counter modulo 128, so both counters stay within 0..127.
            branchState = (branchSeed + 81) % 128
            val os = arrayOfNulls<Any>(1)
            decodeChars(100, '\u0000', 281, os)
            traceEventStart(387147017, i, -1, (os[0] as String).intern())
        }
        val parser = access100() as EnvelopedDataParser
        val qualityannotations = (EnvelopedDataParser.read(
            arrayOf<Any?>(parser), 1735761762, -1735761760, System.identityHashCode(parser)
        ) as isOnlyOneDocAvailable<*>).write() as getImageCompressionQualityannotations?

        composer1.startReplaceableGroup(524457586)
        // This is the remember pattern: the value is rebuilt only when its key changed or the slot
        // still holds Composer.Empty (first composition). Otherwise the stored object is returned
        // unchanged.
        val changed = composer1.changed(qualityannotations)
        var o1 = composer1.rememberedValue()
        if (changed || run {
                val i1 = branchState + 25
                branchSeed = i1 % 128
                if (i1 % 2 != 0) {
                    val o2 = Composer.Empty
                    val length = (null as Array<Any?>?)?.size
                    o1 == o2
                } else {
                    o1 == Composer.Empty
                }
            }) {
            // The whole list is scanned, and the selected entry is read again on each pass. The
            // loop stops at the first entry whose viewModelsdefault() equals the selected one's.
            // An empty list, or no match, leaves o2 null.
            val iterator = (((access100() as EnvelopedDataParser)
                .ActivityViewModelLazyKtviewModels4().write()) as Iterable<*>).iterator()
            // First entry matching the currently selected one, or null when none matches
            var o2: Any? = null
            while (iterator.hasNext()) {
                val next = iterator.next()
                val s = (next as getImageCompressionQualityannotations).viewModelsdefault()
                val parser1 = access100() as EnvelopedDataParser
                val qualityannotations1 = (EnvelopedDataParser.read(
                    arrayOf<Any?>(parser1), 1735761762, -1735761760, System.identityHashCode(parser1)
                ) as isOnlyOneDocAvailable<*>).write() as getImageCompressionQualityannotations?
                val s1 = qualityannotations1?.viewModelsdefault()
                // When no entry is selected, s1 is null, so only an entry whose own value is null
                // can match.
                if (s == s1) {
                    branchSeed = (branchState + 79) % 128
                    o2 = next
                    break
                }
            }
            // This is recomputed only when the selected entry changes or the slot is empty.
            // Otherwise the wrapper from the previous composition is reused, even if the list's
            // contents have changed.
            o1 = CredentialProviderPlayServicesImplonClearCredential4.read(o2)
            composer1.updateRememberedValue(o1)
        }
        val e = o1 as CreatePublicKeyCredentialException<*>
        composer1.endReplaceableGroup()

        // This is keyed on the list holder. A new holder is built only when that holder changes,
        // or on the first composition.
        val available = (access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModels4()
        composer1.startReplaceableGroup(524457794)
        val changed1 = composer1.changed(available)
        var o2 = composer1.rememberedValue()
        if (changed1 || o2 == Composer.Empty) {
            val qualityannotations1 = getVideoQualityannotations(
                (access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModels4().write() as List<*>
            )
            val invoke1 = (access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModels4().invoke()
            o2 = isOnlyOneDocAvailable(qualityannotations1, null, invoke1, null, false, 26)
            composer1.updateRememberedValue(o2)
        }
        val available1 = o2 as isOnlyOneDocAvailable<*>
        composer1.endReplaceableGroup()

        // The group's data key is the list size, so when the number of entries changes, Compose
        // treats this as a new group and drops the state remembered inside it instead of reusing
        // it.
        composer1.startMovableGroup(
            524458028,
            (available1.write() as getVideoQualityannotations).RemoteActionCompatParcelizer().size
        )
        val observer = rereadDerivedState.IconCompatParcelizer(
            0,
            `ASN1OctetStringParser$lambdanew2androidxactivityComponentActivity`(available1),
            composer1, 0, 3
        )
        composer1.endMovableGroup()

        // This stores the list state read from available1, keyed on that value, so a later read in
        // the same slot returns the stored copy.
        val qualityannotations1 = available1.write() as getVideoQualityannotations
        composer1.startReplaceableGroup(524458149)
        val changed2 = composer1.changed(qualityannotations1)
        var o3 = composer1.rememberedValue()
        if (changed2 || run {
                val i1 = branchState + 117
                branchSeed = i1 % 128
                if (i1 % 2 != 0) {
                    val o4 = Composer.Empty
                    val quotient = 24.0 / 0
                    o3 == o4
                } else {
                    o3 == Composer.Empty
                }
            }) {
            o3 = available1.write() as getVideoQualityannotations
            composer1.updateRememberedValue(o3)
        }
        val qualityannotations2 = o3 as getVideoQualityannotations
        composer1.endReplaceableGroup()

        // The model may be null. A null is stored and passed on unchanged.
        val model = (access100() as EnvelopedDataParser).BackEventCompat().write() as PanAndCvvModel?
        composer1.startReplaceableGroup(524458246)
        val changed3 = composer1.changed(model)
        var o4 = composer1.rememberedValue()
        if (changed3 || o4 == Composer.Empty) {
            o4 = (access100() as EnvelopedDataParser).BackEventCompat().write() as PanAndCvvModel?
            composer1.updateRememberedValue(o4)
        }
        val model1 = o4 as PanAndCvvModel?
        composer1.endReplaceableGroup()

        // The flag is read fresh, and the remembered copy is replaced whenever it differs from the
        // last one.
        val invoke1 = (access100() as EnvelopedDataParser).BackEventCompat().invoke()
        composer1.startReplaceableGroup(524458368)
        val changed4 = composer1.changed(invoke1)
        var o5 = composer1.rememberedValue()
        if (changed4 || run {
                branchSeed = (branchState + 63) % 128
                o5 == Composer.Empty
            }) {
            o5 = (access100() as EnvelopedDataParser).BackEventCompat().invoke()
            composer1.updateRememberedValue(o5)
        }
        val booleanValue = o5 as Boolean
        composer1.endReplaceableGroup()

        val detection = (access100() as EnvelopedDataParser).IconCompatParcelizer().write() as getBarcodeDetection?
        composer1.startReplaceableGroup(524458504)
        val changed5 = composer1.changed(detection)
        var o6 = composer1.rememberedValue()
        // The key is the holder's current value, but the remembered object is the holder itself.
        // Readers therefore read its value later, not the value seen here.
        if (changed5 || o6 == Composer.Empty) {
            o6 = (access100() as EnvelopedDataParser).IconCompatParcelizer()
            composer1.updateRememberedValue(o6)
        }
        val available2 = o6 as isOnlyOneDocAvailable<*>
        composer1.endReplaceableGroup()

        val widthannotations = (access100() as EnvelopedDataParser)
            .ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as getTargetResolutionWidthannotations?
        composer1.startReplaceableGroup(524458613)
        val changed6 = composer1.changed(widthannotations)
        var o7 = composer1.rememberedValue()
        // Same as above: this is keyed on the current width value, and the holder is stored so it
        // can be read later.
        if (changed6 || o7 == Composer.Empty) {
            o7 = (access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModelsfactoryPromise2()
            composer1.updateRememberedValue(o7)
        }
        val available3 = o7 as isOnlyOneDocAvailable<*>
        composer1.endReplaceableGroup()

        // createFullyDrawnExecutor must be assigned before sheetState is derived from it below.
        // Swapping these steps would hit the throw.
        createFullyDrawnExecutor = CredentialProviderBeginSignInControllerhandleResponse2ExternalSyntheticLambda0.ActivityViewModelLazyKt(
            arrayOf<Any>(), null, null, `ASN1OctetStringParser$IconCompatParcelizer`.read, composer1, 3080, 6
        )
        sheetVisibility = CredentialProviderBeginSignInControllerhandleResponse2ExternalSyntheticLambda0.ActivityViewModelLazyKt(
            arrayOf<Any>(), null, null, `ASN1OctetStringParser$ActivityViewModelLazyKtviewModels3`.IconCompatParcelizer,
            composer1, 3080, 6
        )
        // This only fails if the assignment above produced null.
        val createFullyDrawnExecutor1 = createFullyDrawnExecutor
            ?: throw UninitializedPropertyAccessException("")
        // The sheet state starts from the value held by createFullyDrawnExecutor on this
        // composition.
        sheetState = scrollToChild.IconCompatParcelizer(
            createFullyDrawnExecutor1.read(), null, composer1, 0, 2
        )

        // This group has no key, so the wrapped callback is created on the first composition and
        // kept for the life of this slot.
        composer1.startReplaceableGroup(524458990)
        var o8 = composer1.rememberedValue()
        if (o8 == Composer.Empty) {
            o8 = CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer(
                `ASN1OctetStringParser$getOnBackPressedDispatcher`(this)
            )
            composer1.updateRememberedValue(o8)
        }
        val lambda = o8 as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0
        composer1.endReplaceableGroup()

        // The launcher is registered on every composition, and the field is overwritten each time.
        // Callbacks that capture this read whichever launcher was assigned last.
        resultLauncher = o.addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            `ASN1OctetStringParser$addMenuProvider`(this),
            composer1, 8
        ) as ActivityResultLauncher<Intent>

        val lastCustomNonConfigurationInstance = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
        ).getLastCustomNonConfigurationInstance()
        // The content lambdas capture the values read above in this composition. A later change
        // reaches them only through a new composition of this function.
        computeHorizontalScrollExtent.write(
            null, null, null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1, -1302694577, `ASN1OctetStringParser$getLastCustomNonConfigurationInstance`(this)
            ),
            null, 0, lastCustomNonConfigurationInstance, 0L, null,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer1, -10883240,
                `ASN1OctetStringParser$getFullyDrawnReporter`(
                    this, booleanValue, available1, observer,
                    qualityannotations2, model1, available2, available3, e
                )
            ),
            composer1, 805309440, 439
        )

        // The group is opened and closed whether or not the sheet is shown, so the group structure
        // stays the same across both outcomes.
        composer1.startReplaceableGroup(524485409)
        val e1 = sheetVisibility
        if (e1 == null) {
            branchState = (branchSeed + 111) % 128
            throw UninitializedPropertyAccessException("")
        }
        // The sheet is composed only while sheetVisibility reads true. The field was set earlier
        // in this same call, so a null here throws before anything is drawn.
        if (e1.read()) {
            val i1 = branchSeed + 25
            branchState = i1 % 128
            // The two shapes differ only in their last two values, 2 vs 0. The choice follows the
            // parity of the counter.
            val value = if (i1 % 2 == 0) {
                getValue.RemoteActionCompatParcelizer(
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(2.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(2.0F)
                )
            } else {
                getValue.RemoteActionCompatParcelizer(
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(20.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(0.0F),
                    getTransactionExecutor.ActivityViewModelLazyKt(0.0F)
                )
            }
            // sheetState was assigned above in this same call, so this check only narrows the
            // nullable type.
            val offset = sheetState
                ?: throw UninitializedPropertyAccessException("")
            val fullyDrawnReporter = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
            ).getFullyDrawnReporter()
            val focus = scrollBy.RemoteActionCompatParcelizer(scrollBy.read, null, true, true, 1)
            scrollToChild.ActivityViewModelLazyKt(
                `ASN1OctetStringParser$initializeViewTreeOwners`(this),
                null, offset, 0.0F, value as toIpcFriendlyResultReceiver, fullyDrawnReporter, 0L, 0.0F, 0L,
                null, null, focus,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer1, 122618369, `ASN1OctetStringParser$getSavedStateRegistry`(this, booleanValue, e)
                ),
                composer1, 0, 384, 1994
            )
        }
        composer1.endReplaceableGroup()

        // Each dialog call below is made on every composition and shown only while its flag is
        // true. The flags are read from the view-model state in the same call.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            (access100() as EnvelopedDataParser).addOnPictureInPictureModeChangedListener().write() as Boolean,
            `ASN1OctetStringParser$getViewModelStore`(this),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.oops),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.no_internet_connection),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.ok), null,
            0L, null, null, composer1, 0, 480
        )

        val booleanValue1 = (access100() as EnvelopedDataParser).access100().write() as Boolean
        val deleteDialogModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 2
        )
        val s = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.settings_card_delete_card)
        val s1 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.card_delete_confirmation)
        val s2 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.delete)
        val s3 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.cancel)
        // The confirm callback receives e, the remembered entry matching the selection, which may
        // wrap a null.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            booleanValue1,
            `ASN1OctetStringParser$invalidateMenu`(this, e),
            `ASN1OctetStringParser$RemoteActionCompatParcelizer`(this), s, s1,
            s2, s3, deleteDialogModifier, 0L, null, composer1, 12582912, 768
        )

        val booleanValue2 = (access100() as EnvelopedDataParser).addOnContextAvailableListener().write() as Boolean
        val activateDialogModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 2
        )
        val s4 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.activate_card_dialog_title, composer1, 0)
        val s5 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.activate_card_dialog_message, composer1, 0)
        val s6 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.activate_card_dialog_positive_button, composer1, 0)
        val s7 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.activate_card_dialog_negative_button, composer1, 0)
        // This uses the same layout as the delete dialog, with its own flag, texts and callbacks.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            booleanValue2,
            `ASN1OctetStringParser$write`(this, e),
            `ASN1OctetStringParser$read`(this), s4, s5, s6, s7, activateDialogModifier, 0L, null,
            composer1, 12582912, 768
        )

        // This flag is read through the same static entry used for the selected card, with a
        // different pair of keys.
        val parser1 = access100() as EnvelopedDataParser
        val booleanValue3 = (EnvelopedDataParser.read(
            arrayOf<Any?>(parser1), -733375236, 733375236, System.identityHashCode(parser1)
        ) as isOnlyOneDocAvailable<*>).write() as Boolean
        val provisionDialogModifier = accessmergedWriteObserver.write(
            create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0F), 0.0F, 2
            )
        )
        val s8 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.provision_failed_dialog_title)
        val s9 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.card_not_tokenized_dialog)
        val s10 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.ok)
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue3,
            `ASN1OctetStringParser$ActivityViewModelLazyKt`.write, s8, s9, s10, provisionDialogModifier,
            0L, `ASN1OctetStringParser$ActivityViewModelLazyKtviewModels2`(this),
            null, composer1, 196656, 320
        )

        val parser2 = access100() as EnvelopedDataParser
        val booleanValue4 = (EnvelopedDataParser.read(
            arrayOf<Any?>(parser2), -1692170977, 1692170983, System.identityHashCode(parser2)
        ) as isOnlyOneDocAvailable<*>).write() as Boolean
        val s11 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.main_payment_card_tokenization_failed_dialog_title)
        val s12 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.main_payment_card_tokenization_failed_dialog_description)
        val s13 = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.credit_card_increase_limit_eligibility_dialog_button)
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue4,
            `ASN1OctetStringParser$viewModelsdefault`(this), s11, s12, s13, null,
            0L, `ASN1OctetStringParser$invoke`(this), null, composer1, 0, 352
        )

        val booleanValue5 = (access100() as EnvelopedDataParser).Cancellable().write() as Boolean
        val s14 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.expired_token_card_dialog_title, composer1, 0)
        val s15 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.expired_token_card_dialog_content, composer1, 0)
        val s16 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.card_blocked_option, composer1, 0)
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue5,
            `ASN1OctetStringParser$ActivityViewModelLazyKtviewModels1`(this),
            s14, s15, s16, null, 0L, `ASN1OctetStringParser$viewModels`(this),
            null, composer1, 0, 352
        )

        val booleanValue6 = (access100() as EnvelopedDataParser).access001().write() as Boolean
        val s17 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deleted_token_card_dialog_title, composer1, 0)
        val s18 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deleted_token_card_dialog_content, composer1, 0)
        val s19 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.card_blocked_option, composer1, 0)
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue6,
            `ASN1OctetStringParser$ActivityViewModelLazyKtviewModelsfactoryPromise2`(this),
            s17, s18, s19, null, 0L,
            `ASN1OctetStringParser$BackEventCompat`(this), null, composer1, 0,
            352
        )

        // && short-circuits, so the detection holder is read only when the first flag is true. At
        // that point the cast requires a non-null value.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            (access100() as EnvelopedDataParser).access001().write() as Boolean
                && !((access100() as EnvelopedDataParser).IconCompatParcelizer().write() as getBarcodeDetection).write(),
            `ASN1OctetStringParser$ActivityViewModelLazyKtviewModelsfactoryPromise1`.read,
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deleted_token_card_dialog_title, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.deleted_token_card_dialog_content, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.card_blocked_option, composer1, 0), null,
            0L, null, null, composer1, 48, 480
        )

        val booleanValue7 = (access100() as EnvelopedDataParser).addOnConfigurationChangedListener()
            .write() as Boolean
        val s20 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.settings_card_delete_error, composer1, 0)
        val s21 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.confirm, composer1, 0)
        // This dialog has an empty title. Only the message and one button are passed.
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue7,
            `ASN1OctetStringParser$ActivityViewModelLazyKtviewModels4`(this), "",
            s20, s21, null, 0L,
            `ASN1OctetStringParser$createFullyDrawnExecutor`(this), null,
            composer1, 384, 352
        )

        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            (access100() as EnvelopedDataParser).addContentView().write() as Boolean,
            `ASN1OctetStringParser$Cancellable`(this),
            `ASN1OctetStringParser$ComponentActivity`(this),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.settings_card_delete_card),
            (access100() as EnvelopedDataParser).ActivityViewModelLazyKtviewModels1().write() as String,
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.salary_porting_delete_dialog_btn),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.pago_bill_send_email_dialog_negative_btn),
            null, 0L, `ASN1OctetStringParser$access100`(this), composer1, 0, 384
        )

        // The pair carries the visibility flag in first and the message in second.
        val booleanValue8 = (access100() as EnvelopedDataParser).addOnMultiWindowModeChangedListener()
            .first as Boolean
        val s22 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.oops, composer1, 0)
        // This group wraps the conditional resource lookup, so the choice between the two branches
        // does not shift the slots that follow.
        composer1.startReplaceableGroup(524507100)
        val second = (access100() as EnvelopedDataParser).addOnMultiWindowModeChangedListener()
            .second as CharSequence
        // An empty message falls back to the generic error string. A non-empty one is shown as
        // given.
        val s23 = (if (second.length == 0)
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.an_error_occurred, composer1, 0) else second) as String
        composer1.endReplaceableGroup()
        val s24 = observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.ok, composer1, 0)
        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            booleanValue8,
            `ASN1OctetStringParser$access001`(this), s22, s23, s24, null, 0L,
            `ASN1OctetStringParser$addOnMultiWindowModeChangedListener`(this),
            null, composer1, 0, 352
        )

        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            (access100() as EnvelopedDataParser).addMenuProvider().write() as Boolean,
            `ASN1OctetStringParser$addOnConfigurationChangedListener`(this, e),
            `ASN1OctetStringParser$addContentView`(this),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.show_pan_and_cvv_not_enrolled_3ds_owned_cards_title),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.show_pan_and_cvv_not_enrolled_3ds_owned_cards_message),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.activate),
            getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.cancel),
            null, 0L, null, composer1, 0, 896
        )

        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.read(
            (access100() as EnvelopedDataParser).getActivityResultRegistry().write() as Boolean,
            `ASN1OctetStringParser$addOnContextAvailableListener`(this),
            `ASN1OctetStringParser$ensureViewModelStore`(this),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.biometrics_confirmation_title, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.message_display_over_other_apps_permission_request, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.continue_label, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.cancel, composer1, 0), null, 0L,
            `ASN1OctetStringParser$addOnTrimMemoryListener`(this), composer1, 0,
            384
        )

        _ro_fenbeto_bt_pay_kids_viewmodel_BtPayKidsInfoNoteViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(
            (access100() as EnvelopedDataParser).ensureViewModelStore().write() as Boolean,
            `ASN1OctetStringParser$getActivityResultRegistry`(this),
            `ASN1OctetStringParser$addOnPictureInPictureModeChangedListener`(this),
            `ASN1OctetStringParser$addOnNewIntentListener`(this),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.biometrics_confirmation_title, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.message_display_over_other_apps_permission_request, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.continue_label, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.dont_show_again, composer1, 0),
            observeForever.ActivityViewModelLazyKt(ro.fenbeto.pay.R.string.cancel, composer1, 0),
            `ASN1OctetStringParser$getDefaultViewModelCreationExtras`(this),
            composer1, 0, 0
        )

        // This second launcher follows the same rule: the field holds the launcher from the latest
        // composition.
        secondaryResultLauncher = o.addOnTrimMemoryListener.ActivityViewModelLazyKt(
            getViewModelStore.viewModelsdefault(),
            `ASN1OctetStringParser$getLifecycle`(this),
            composer1, 8
        ) as ActivityResultLauncher<Intent>

        // traceEventEnd pairs with the traceEventStart above. Both run only while a trace is in
        // progress.
        if (isTraceInProgress()) {
            val i1 = branchSeed + 51
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                traceEventEnd()
                val quotient = 56 / 0
            } else {
                traceEventEnd()
            }
        }
        val restartScope = composer1.endRestartGroup()
        // The restart lambda recomposes this function with the same i when state read here
        // changes. The scope is null when nothing read in this call can invalidate it, and then no
        // lambda is registered.
        restartScope?.updateScope(`ASN1OctetStringParser$getDefaultViewModelProviderFactory`(this, i))
    }

    /**
     * These counters live in the companion, so every instance of this screen shares them.
     */
    companion object {
        // Counters driving the control-flow checks spread through the class
        private var branchSeed: Int = 0
        private var branchState: Int = 0
    }
}
