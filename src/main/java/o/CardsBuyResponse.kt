package o

/** The response of the FX card purchase: the same outcome that the purchase screen's reducers hold as common.BuyResult. */
typealias CardsBuyResponse = common.BuyResult
