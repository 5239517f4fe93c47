package common

import shared.ViewState

/** State of the garnishment information screen: the information loaded. */
data class GarnishmentInfoState(val garnishmentInfo: Resource<Content> = Resource(Content())) : ViewState {
    /** The text and description of the information. */
    data class Content(val text: String = "", val description: String = "")
}
