package domain

/** The subscriptions details state: the fields that its view model sets and its screen reads. */
data class SubscriptionsDetailsState(
    val isLoading: DataState<Boolean> = DataState(false),
    val defaultContent: DataState<Any?> = DataState(null),
    val displayCard: DataState<Any?> = DataState(null),
    val displayMastercard: DataState<Any?> = DataState(null),
)
