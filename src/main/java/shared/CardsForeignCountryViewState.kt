package shared

/**
 * State of the cards tab of a customer abroad, as its handlers see it; the compiled code copies it
 * only through a call route.
 */
class CardsForeignCountryViewState(private val formData: StateField<Any?>) : ViewState {

    /** The data of the form that imports the cards. */
    fun getFormData(): StateField<Any?> = formData

    companion object {
        /**
         * Call route of the obfuscated build for the state's copy: the keys name the target in a table that
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun read(args: Array<Any?>, key: Int, offset: Int, mask: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
