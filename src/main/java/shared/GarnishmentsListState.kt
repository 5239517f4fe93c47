package shared

/** State of the garnishments list. */
data class GarnishmentsListState(val garnishments: AsyncData<List<Garnishment>>) : ViewState
