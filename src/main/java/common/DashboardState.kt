package common

import shared.ViewState

/**
 * State of the investments dashboard, whose handlers (InvestmentsDashboardViewModelHandleEvent5/8/9/22 of
 * ro.fenbeto.feature_assetmanagement.viewmodel) copy it by position through [copyWith]. No file names its
 * nine fields, so they keep positional names; the four that the handlers set carry the type they set
 * (two flags, the section data and the section details), the others an unknown content type.
 */
data class DashboardState(
    val field0: StateField<Boolean> = StateField(),
    val field1: Any? = null,
    val field2: Any? = null,
    val field3: StateField<Boolean> = StateField(),
    val field4: Any? = null,
    val field5: StateField<SectionData> = StateField(),
    val field6: StateField<SectionDetails> = StateField(),
    val field7: Any? = null,
    val field8: Any? = null,
) : ViewState {

    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (1 field0, 2 field1, ... 256 field8) keeps the field of [state] instead of the argument.
         */
        @JvmStatic
        fun copyWith(
            state: DashboardState,
            field0: StateField<Boolean>?,
            field1: Any?,
            field2: Any?,
            field3: StateField<Boolean>?,
            field4: Any?,
            field5: StateField<SectionData>?,
            field6: StateField<SectionDetails>?,
            field7: Any?,
            field8: Any?,
            defaults: Int,
        ): DashboardState = state.copy(
            field0 = if (defaults and 1 != 0) state.field0 else field0!!,
            field1 = if (defaults and 2 != 0) state.field1 else field1,
            field2 = if (defaults and 4 != 0) state.field2 else field2,
            field3 = if (defaults and 8 != 0) state.field3 else field3!!,
            field4 = if (defaults and 16 != 0) state.field4 else field4,
            field5 = if (defaults and 32 != 0) state.field5 else field5!!,
            field6 = if (defaults and 64 != 0) state.field6 else field6!!,
            field7 = if (defaults and 128 != 0) state.field7 else field7,
            field8 = if (defaults and 256 != 0) state.field8 else field8,
        )
    }
}
