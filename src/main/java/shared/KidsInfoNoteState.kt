package shared

/** State of the kids information note screen: whether it loads, the note shown, its text and the child it is about. */
data class KidsInfoNoteState(
    val isLoading: FieldState<Boolean> = FieldState(false),
    val noteType: FieldState<Any?> = FieldState(),
    val infoNote: FieldState<String?> = FieldState(),
    val childDetails: FieldState<Any?> = FieldState(),
) : ViewState {
    /**
     * The constructor call that the compiled code makes for default arguments: each set bit of
     * [defaults] (bit n for the field n, counting from 0) stands for an argument left out.
     */
    constructor(
        isLoading: FieldState<Boolean>?, noteType: FieldState<Any?>?, infoNote: FieldState<String?>?,
        childDetails: FieldState<Any?>?, defaults: Int,
    ) : this(
        if (defaults and 1 != 0 || isLoading == null) FieldState(false) else isLoading,
        if (defaults and 2 != 0 || noteType == null) FieldState() else noteType,
        if (defaults and 4 != 0 || infoNote == null) FieldState() else infoNote,
        if (defaults and 8 != 0 || childDetails == null) FieldState() else childDetails,
    )

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun copyOf(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
