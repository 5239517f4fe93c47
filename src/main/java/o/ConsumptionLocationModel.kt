package o

import ro.fenbeto.feature_pago.model.ProviderLocationModel

/** A consumption location (consumption point) of a Pago provider account: [ProviderLocationModel] under the name these files use. */
typealias ConsumptionLocationModel = ProviderLocationModel
