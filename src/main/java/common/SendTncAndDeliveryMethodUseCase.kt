package common

/** [shared.SendTncAndDeliveryMethodUseCase] under the name that these callers import. */
typealias SendTncAndDeliveryMethodUseCase = shared.SendTncAndDeliveryMethodUseCase
