package domain

/**
 * The view state of the banners of the accounts screen: whether the power of attorney document is being loaded,
 * and the banner shown.
 */
data class BannersState(
    val poaDocument: Resource<Boolean> = Resource(false),
    val banner: Resource<BannerContent> = Resource(BannerContent()),
)
