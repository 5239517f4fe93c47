package shared

import ro.fenbeto.deposits.model.NegotiatedDepositInfoModel

/**
 * State of the period selection of a negotiated deposit: the deposit data (amount, currency, source
 * account), the periods offered and the one picked, the dates and the server's answer.
 */
data class SelectPeriodForNegotiatedDepositState(
    val actionEvent: Any? = null,
    val amount: Resource<Any?> = Resource(),
    val currency: Resource<String?> = Resource(),
    val depositCategory: Resource<Any?> = Resource(),
    val depositId: Resource<Any?> = Resource(),
    val expirationDateType: Resource<Any?> = Resource(),
    val expirationDateValue: Resource<Any?> = Resource(),
    val isAccepted: Resource<Boolean> = Resource(false),
    val isErrorVisible: Boolean = false,
    val isLoading: Boolean = false,
    val negotiatedDepositInfoModel: NegotiatedDepositInfoModel? = null,
    val nonBankingDays: List<Any?> = emptyList(),
    val otherPeriodDate: ValueHolder<String> = ValueHolder(""),
    val periods: ValueHolder<List<Pair<Int, String>>> = ValueHolder(emptyList()),
    val responseDetails: Resource<String> = Resource(""),
    val responseMessage: Resource<String?> = Resource(),
    val selectedDate: Any? = null,
    val selectedPeriod: ValueHolder<String> = ValueHolder(),
    val sourceAccountAlias: Resource<String?> = Resource(),
    val sourceAccountNumber: Resource<String?> = Resource(),
    val sourceIban: Resource<String?> = Resource(),
) : ViewState
