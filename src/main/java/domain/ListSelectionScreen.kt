package domain

/**
 * The list-selection screen, as its callbacks use it (ListSelectionScreenApplyCallback,
 * ListSelectionScreenDispatchCallback). No screen of the tree extends it yet.
 */
abstract class ListSelectionScreen {
    /** Takes the selected values. */
    abstract fun applySelection(list: List<String>)

    companion object {
        /**
         * Call route of the obfuscated build: the target member is named only by these keys, whose table is
         * not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
