package o

sealed class ScreenContent {

    /**
     * Sole subtype, so exhaustive when over ScreenContent needs one branch.
     */
    class Items(val text: String, val items: List<ListItem>) : ScreenContent()
}
