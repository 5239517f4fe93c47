/*
 * When the transaction-frequency field is clicked, builds an option-picker request and sends it,
 * with the frequency section's options, to the screen's event sink as OpenOptionPicker.
 */
package app

import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class FrequencyPickerLambda(
    private val screen: AdditionalUserDataScreen,
    private val config: UserDataConfig,
    private val state: UserDataState
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        openPicker()
    }

    fun openPicker() {
        val sink = screen.eventSink()
        val options: List<SelectableOption> = config.frequencySection().options()
        // The form's current transaction frequency goes into the request as the selected option.
        val selected: SelectableOption = state.form().transactionFrequency()
        val info = ResourceStrings.get(R.string.onboarding_additional_user_data_info_point_transaction_frequency)
        val style: PickerStyle.Variant = PickerStyle.Variant.Standard.INSTANCE
        // The request pairs that selection with a fixed title string resource, the info-point text
        // resolved above and the standard picker style.
        val request = OptionPickerRequest(selected, R.string.onboarding_additional_user_data_pep, info, style)
        sink.invoke(UserDataContract.Event.OpenOptionPicker(options, request))
    }
}
