package domain

/** The view state of the hub screen while one of its actions runs: whether it is loading, and the error dialog to show. */
data class BtHubUiState(
    val isLoading: StateData<Boolean> = StateData(false),
    /** The error dialog: whether it shows, its title and its message. */
    val errorDialog: StateData<DialogData<Boolean, String, String>> = StateData(DialogData(false, "", "")),
    /** The server-side error of the product flow that last failed. */
    val isServerSideErrorEvent: StateData<ServerErrorEvent> = StateData(ServerErrorEvent()),
    /** The hub's sections, as the layout call last gave them. */
    val btHubSectionModels: StateData<List<ro.fenbeto.businessmodel.hub.model.BtHubSectionModel>> = StateData(emptyList()),
)
