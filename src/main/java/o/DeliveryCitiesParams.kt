package o

import shared.County

/** The params of the card delivery cities request: the [county] whose cities are asked for. */
data class DeliveryCitiesParams(val county: County)
