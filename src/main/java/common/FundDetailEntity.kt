package common

/** State of the fund detail screen: the state of its view model, [core.FundDetailViewState], under this name. */
typealias FundDetailEntity = core.FundDetailViewState
