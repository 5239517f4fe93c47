package shared

/** State of the hub screen: whether it loads, its items and its details. */
data class HubState(
    val isLoading: Loadable<Boolean> = Loadable(false),
    val items: Loadable<List<HubItem>> = Loadable(),
    val details: Loadable<HubDetails> = Loadable(),
) : ViewState
