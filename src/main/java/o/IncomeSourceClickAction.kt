/*
 * Click handler for the income-source field: it reads the available income sources and the form's
 * current selection, builds an OptionsDialogConfig from the selected entries and the income-source
 * title, and sends a Dialog.Open event through the callback from screen.access001().
 */
package o

internal class IncomeSourceClickAction(
    private val screen: KGMac,
    private val options: PepOptionsState,
    private val form: PepFormViewModel,
) : Function0<Unit> {

    override fun invoke() {
        openIncomeSourceDialog()
    }

    fun openIncomeSourceDialog() {
        val onEvent = screen.access001()
        val incomeSources = options.incomeSourceOptions().incomeSources()
        val selection = form.selection()
        // The selected sources come from PepSelection.invokeIndirect and are cast unchecked, so
        // any other runtime type fails here with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val selectedSources = PepSelection.invokeIndirect(
            arrayOf<Any?>(selection),
            -367589700,
            367589701,
            System.identityHashCode(selection),
        ) as List<PepOption>
        val config = OptionsDialogConfig(
            selectedSources,
            ro.fenbeto.pay.R.string.onboarding_additional_user_data_pep_income_source_dialog_title,
            selectionType = G3413CTRBlockCipher.IconCompatParcelizer.RemoteActionCompatParcelizer.write,
        )
        onEvent.invoke(PepFormEvent.Dialog.Open(incomeSources, config))
    }
}
