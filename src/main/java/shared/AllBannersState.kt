package shared

/**
 * State of the banners of the dashboard ([ro.fenbeto.enrollment.viewmodel.AllBannersViewModel]): the
 * loading flag, the error dialog, the button of the banner, the values read from the navigation
 * arguments ([navFlag], [navValue], [navExtraValue], [navArgument]) and the loading flag of the offer.
 * The compiled handlers address sixteen slots by position; the slots named fieldN are ones that no
 * handler in the tree sets or reads, so their content type is not known.
 */
data class AllBannersState(
    val loading: StateData<Boolean> = StateData(false),
    val field1: StateData<Any?> = StateData(),
    val field2: StateData<Any?> = StateData(),
    val dialog: StateData<DialogContent?> = StateData(),
    val button: StateData<Any?> = StateData(),
    val field5: StateData<Any?> = StateData(),
    val field6: StateData<Any?> = StateData(),
    val field7: StateData<Any?> = StateData(),
    val navFlag: StateData<Boolean> = StateData(false),
    val navValue: StateData<String> = StateData(""),
    val navExtraValue: StateData<String> = StateData(""),
    val isOfferLoading: StateData<Boolean> = StateData(false),
    val navArgument: StateData<String> = StateData(""),
    val field13: StateData<Any?> = StateData(),
    val field14: StateData<Any?> = StateData(),
    val field15: StateData<Any?> = StateData(),
) : ViewState {
    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (bit 0 for [loading] up to bit 15 for [field15], in the order of the fields) keeps the value
         * of [state]; a clear bit takes the given value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyDefault(
            state: AllBannersState,
            loading: StateData<Boolean>?,
            field1: StateData<Any?>?,
            field2: StateData<Any?>?,
            dialog: StateData<DialogContent?>?,
            button: StateData<Any?>?,
            field5: StateData<Any?>?,
            field6: StateData<Any?>?,
            field7: StateData<Any?>?,
            navFlag: StateData<Boolean>?,
            navValue: StateData<String>?,
            navExtraValue: StateData<String>?,
            isOfferLoading: StateData<Boolean>?,
            navArgument: StateData<String>?,
            field13: StateData<Any?>?,
            field14: StateData<Any?>?,
            field15: StateData<Any?>?,
            defaults: Int,
        ): AllBannersState {
            fun <T> pick(bit: Int, given: T?, kept: T): T = if (defaults and (1 shl bit) != 0) kept else given as T
            return AllBannersState(
                pick(0, loading, state.loading),
                pick(1, field1, state.field1),
                pick(2, field2, state.field2),
                pick(3, dialog, state.dialog),
                pick(4, button, state.button),
                pick(5, field5, state.field5),
                pick(6, field6, state.field6),
                pick(7, field7, state.field7),
                pick(8, navFlag, state.navFlag),
                pick(9, navValue, state.navValue),
                pick(10, navExtraValue, state.navExtraValue),
                pick(11, isOfferLoading, state.isOfferLoading),
                pick(12, navArgument, state.navArgument),
                pick(13, field13, state.field13),
                pick(14, field14, state.field14),
                pick(15, field15, state.field15),
            )
        }

        /** The same copy as [copyDefault], under the name that the navigation-argument handlers call. */
        @JvmStatic
        fun copyWith(
            state: AllBannersState,
            loading: StateData<Boolean>?,
            field1: StateData<Any?>?,
            field2: StateData<Any?>?,
            dialog: StateData<DialogContent?>?,
            button: StateData<Any?>?,
            field5: StateData<Any?>?,
            field6: StateData<Any?>?,
            field7: StateData<Any?>?,
            navFlag: StateData<Boolean>?,
            navValue: StateData<String>?,
            navExtraValue: StateData<String>?,
            isOfferLoading: StateData<Boolean>?,
            navArgument: StateData<String>?,
            field13: StateData<Any?>?,
            field14: StateData<Any?>?,
            field15: StateData<Any?>?,
            defaults: Int,
        ): AllBannersState = copyDefault(
            state, loading, field1, field2, dialog, button, field5, field6, field7, navFlag, navValue,
            navExtraValue, isOfferLoading, navArgument, field13, field14, field15, defaults,
        )
    }
}
