package shared

/** State of the testing screen: the text that it shows. */
data class TestingViewState(val text: String = "") : ViewState
