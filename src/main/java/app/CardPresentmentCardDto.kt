package app

/** A card of the card presentment as the server sends it; [EligibleProductsDto] and [EligibleProductsResponse] list them. */
class CardPresentmentCardDto
