/*
 * Drives a deposit selection screen. Events first go through the base class's handling, and the
 * selection event is also turned into a DepositSelected event tagged PRESENTMENT and passed to the
 * function that ComponentActivity() returns. The composable entry point builds a scaffold from the
 * private composables and a generated bottom bar, and takes its loading flag from the base class's
 * model. Content keeps the selection and toggle state in remembered holders and shows one deposit
 * per period. It then shows renewal and reinvest toggles, whose enabled flags depend on each other
 * and on model values, and an optional info text.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.businessmodel.savings.model.DepositsPresentmentModel
import sum.IconCompatParcelizer

class flatMapSequence : BiometricTokenEncryptionResponse() {
    override suspend fun write(event: checkForMLKitDownloadError) {
        // Every incoming event is cast to IconCompatParcelizer.read, so an event of any other type
        // fails with a ClassCastException before read is reached.
        read(event as IconCompatParcelizer.read)
    }

    suspend fun read(event: IconCompatParcelizer.read) {
        // The base handling runs first for every event; only the RemoteActionCompatParcelizer
        // subtype is also forwarded, as a DepositSelected built from three of its values.
        super.write(event as checkForMLKitDownloadError)
        if (event is IconCompatParcelizer.read.RemoteActionCompatParcelizer) {
            this.ComponentActivity()(
                IconCompatParcelizer.read.write.DepositSelected(
                    event.RemoteActionCompatParcelizer(),
                    event.IconCompatParcelizer(),
                    event.read(),
                    LoadingFragmentonViewCreated111.PRESENTMENT
                )
            )
        }
    }

    @Composable
    override fun IconCompatParcelizer() {
        // The screen state is created once and kept across recompositions; it is handed, with this
        // screen, to the bottom bar builder.
        val screenState = remember { ScreenStates.ActivityViewModelLazyKt(ScreenState.ActivityViewModelLazyKt) }
        // The model value is cast straight to Boolean, so a null or non-Boolean value fails during
        // composition.
        val isLoading = (access100() as sumOfDouble).ActivityViewModelLazyKtviewModels2().write() as Boolean
        ScreenScaffold(
            topBar = { TopBar() },
            content = { Content() },
            bottomBar = `flatMapSequence$read`(this, screenState) as parseSydeVioWarning,
            isLoading = isLoading
        )
    }

    @Composable
    private fun TopBar() {
        // Keyed on this instance, so the same back handler survives recomposition until the screen
        // object changes.
        val onBack = remember(this) { `flatMapSequence$IconCompatParcelizer$read`(this) as () -> Unit }
        WorkflowLoadingFragmentonCreateView111.IconCompatParcelizer(ro.fenbeto.pay.R.string.deposits_select_deposit_title, onBackClick = onBack)
    }

    @Composable
    private fun Content() {
        val selectedDepositId = remember { CredentialProviderPlayServicesImplonClearCredential4.read("") }
        // This lookup is repeated with the same arguments for the renewal and info checks and
        // yields the screen's model; its first value's result holds the deposits.
        val depositsPresentment: List<DepositItem> = ((((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(this), -1157186570, 1157186579, System.identityHashCode(this))) as getCheckSum) as sumOfDouble).write().write() as DepositsPresentmentModel).depositsPresentment
        // Only the first deposit offered for each period is listed
        val list: List<DepositItem> = depositsPresentment.distinctBy { it.periodInMonths }
        val renewalAvailable = remember { CredentialProviderPlayServicesImplonClearCredential4.read(true) }
        val reinvestAvailable = remember { CredentialProviderPlayServicesImplonClearCredential4.read(true) }
        // Renewal and reinvest both start unselected while both are allowed. The selection
        // callback receives all four holders, the selected id and the list, so choosing a deposit
        // can change any of them.
        val renewalSelected = remember { CredentialProviderPlayServicesImplonClearCredential4.read(false) }
        val reinvestScheduled = remember { CredentialProviderPlayServicesImplonClearCredential4.read(false) }
        Separators.read()
        Column {
            // Only the displayed copy is sorted; the callback gets list in its de-duplicated
            // order. For periods 12, 6, 12 the list keeps the first 12 and the 6.
            MotionScreen.read(
                list.sortedWith(`flatMapSequence$ActivityViewModelLazyKt$read`<DepositItem>()),
                selectedDepositId.read() as String,
                onDepositSelected = `flatMapSequence$ActivityViewModelLazyKt$IconCompatParcelizer`(selectedDepositId, this@flatMapSequence, list, renewalSelected, reinvestScheduled, renewalAvailable, reinvestAvailable)
            )
        }
        val renewalModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(UiModifier, getTransactionExecutor.ActivityViewModelLazyKt(70.0F))
        val renewalTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.deposits_select_deposit_renewal_title)
        val renewalSubtitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.deposits_select_deposit_renewal_subtitle)
        val renewalStyles = ToggleRowStyles.access100()
        // Renewal is enabled only while it is still allowed and the model's numeric value is
        // non-zero. For example, allowed with a value of 0 leaves the toggle disabled.
        val renewalEnabled = if (renewalAvailable.read() as Boolean) {
            ((((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(this), -1157186570, 1157186579, System.identityHashCode(this))) as getCheckSum) as sumOfDouble).ActivityViewModelLazyKtviewModels1().write() as Number).toInt() != 0
        } else {
            false
        }
        val renewalChecked = renewalSelected.read() as Boolean
        // The renewal click handler is handed both the renewal and the reinvest holders, not only
        // its own.
        val onRenewalClick = remember(this) { `flatMapSequence$ActivityViewModelLazyKt$RemoteActionCompatParcelizer`(renewalSelected, reinvestScheduled, this) as () -> Unit }
        ToggleRow.read(renewalTitle, renewalSubtitle, renewalModifier, renewalStyles, renewalEnabled, renewalChecked, onRenewalClick)
        // Separators.read() is used before the list and after the reinvest row, while the gap
        // between the two toggles uses RemoteActionCompatParcelizer().
        Separators.RemoteActionCompatParcelizer()
        val reinvestModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(UiModifier, getTransactionExecutor.ActivityViewModelLazyKt(70.0F))
        val reinvestTitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.deposits_select_deposit_reinvest_title)
        val reinvestSubtitle = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.deposits_select_deposit_reinvest_subtitle)
        val reinvestStyles = ToggleRowStyles.access100()
        // Reinvesting can only be chosen once renewal is on
        val reinvestEnabled = if (renewalSelected.read() as Boolean) reinvestAvailable.read() as Boolean else false
        val reinvestChecked = reinvestScheduled.read() as Boolean
        val onReinvestClick = remember(this) { `flatMapSequence$ActivityViewModelLazyKt$ActivityViewModelLazyKt`(reinvestScheduled, this) as () -> Unit }
        ToggleRow.read(reinvestTitle, reinvestSubtitle, reinvestModifier, reinvestStyles, reinvestEnabled, reinvestChecked, onReinvestClick)
        Separators.read()
        // The info text appears only when this model value is true; like the loading flag, it is
        // cast straight to Boolean.
        if ((((BiometricTokenEncryptionResponse.ActivityViewModelLazyKtviewModels1(arrayOf<Any>(this), -1157186570, 1157186579, System.identityHashCode(this))) as getCheckSum) as sumOfDouble).viewModels().write() as Boolean) {
            TextViewUtilsKt.write(getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.deposits_select_deposit_info))
        }
    }

    companion object {
        // Gives the screen's lambdas access to the base class's delegate
        @JvmStatic
        fun read(sequence: flatMapSequence): ScreenDelegate = sequence.BackEventCompat()
    }
}
