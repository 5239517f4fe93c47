package shared

/** State of the kid picker: the kids to pick from. */
data class SelectKidState(val kids: KidsSelectionData<List<Any?>> = KidsSelectionData(emptyList())) : ViewState {
    /** The constructor call that the compiled code makes with every argument left at its default. */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Byte) : this()

    companion object {
        /** The state with [kids] as the kids to pick from. */
        @JvmStatic
        fun copy(state: SelectKidState, kids: KidsSelectionData<List<Any?>>): SelectKidState = state.copy(kids = kids)
    }
}
