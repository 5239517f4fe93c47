package domain

/** The view state of the banners of the accounts screen: whether the power of attorney document is being loaded. */
data class BannersState(
    val poaDocument: Resource<Boolean> = Resource(false),
)
