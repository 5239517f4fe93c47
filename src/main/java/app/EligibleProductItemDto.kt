package app

/** An eligible product as the server sends it; [EligibleProductsDto] and [EligibleProductsResponse] list them. */
class EligibleProductItemDto
