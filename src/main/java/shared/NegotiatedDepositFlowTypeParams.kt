package shared

/** The params of the request that the view models send with [NegotiatedDepositFlowTypeParams]. */
data class NegotiatedDepositFlowTypeParams(val amount: Any?, val currency: String?, val depositCategory: Any?, val expirationDateType: Any?, val expirationDateValue: Any?, val selectedPeriodIndex: Any?, val additionalInfo: Any?)
