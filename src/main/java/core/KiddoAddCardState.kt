package core

import shared.BankUnit
import shared.Resource
import shared.ViewState

/** State of the screen where a parent orders a card for a kid. */
data class KiddoAddCardState(
    val accountsRequestId: Resource<String> = Resource(""),
    val cardLabel: Resource<String> = Resource(""),
    val isLoading: Resource<Boolean> = Resource(false),
    val account: Resource<KiddoAccount?> = Resource(null),
    val deliveryAddress: Resource<DeliveryAddress?> = Resource(null),
    val deliveryOptions: Resource<List<DeliveryOption>> =
        Resource(listOf(DeliveryOption(DeliveryType.HOME), DeliveryOption(DeliveryType.BANK_UNIT))),
    val deliveryType: Resource<DeliveryType?> = Resource(null),
    val isDeliveryTypeSelected: Resource<Boolean> = Resource(false),
    val bankUnit: Resource<BankUnit?> = Resource(null),
) : ViewState
