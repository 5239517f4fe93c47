package app

/**
 * Data model of the bill payment confirmation view model. The screen reads nothing from it yet, so it holds no
 * fields; [com.telreno.mvvm.viewmodel.DataModelViewModel] builds it through this no-argument constructor.
 */
class BillPaymentConfirmationModel
