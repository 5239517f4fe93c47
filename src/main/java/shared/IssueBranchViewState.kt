package shared

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/**
 * State of the onboarding step that picks the branch issuing the card: the counties, cities and
 * agencies offered (and which of their lists is open), the ones picked, the agency search text, the
 * scope of the branch choice and the flow status.
 */
data class IssueBranchViewState(
    val counties: FieldState<List<String>?> = FieldState(emptyList()),
    val cities: FieldState<List<String>?> = FieldState(emptyList()),
    val agencies: FieldState<List<ApplicantBranchModel>> = FieldState(emptyList()),
    val selectedAgency: FieldState<ApplicantBranchModel?> = FieldState(),
    val selectedCounty: FieldState<String?> = FieldState(),
    val selectedCity: FieldState<String?> = FieldState(),
    val agencySearch: FieldState<String> = FieldState(""),
    val branchScope: FieldState<Any?> = FieldState(),
    val countiesExpanded: Boolean = false,
    val citiesExpanded: Boolean = false,
    val agenciesExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val flowStatus: Any? = null,
    val error: Any? = null,
) : ViewState {
    /** The agency picked, under the name that the event handlers read. */
    val branch: FieldState<ApplicantBranchModel?>
        get() = selectedAgency

    companion object {
        /**
         * The copy call that the compiled code makes for default arguments: each set bit of [defaults]
         * (bit n for the field n, counting from 0) keeps the value of [state].
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            state: IssueBranchViewState,
            counties: FieldState<List<String>?>?,
            cities: FieldState<List<String>?>?,
            agencies: FieldState<List<ApplicantBranchModel>>?,
            selectedAgency: FieldState<ApplicantBranchModel?>?,
            selectedCounty: FieldState<String?>?,
            selectedCity: FieldState<String?>?,
            agencySearch: FieldState<String>?,
            branchScope: FieldState<Any?>?,
            countiesExpanded: Boolean,
            citiesExpanded: Boolean,
            agenciesExpanded: Boolean,
            isLoading: Boolean,
            flowStatus: Any?,
            error: Any?,
            defaults: Int,
        ): IssueBranchViewState = IssueBranchViewState(
            if (defaults and 1 != 0) state.counties else counties!!,
            if (defaults and 2 != 0) state.cities else cities!!,
            if (defaults and 4 != 0) state.agencies else agencies!!,
            if (defaults and 8 != 0) state.selectedAgency else selectedAgency!!,
            if (defaults and 16 != 0) state.selectedCounty else selectedCounty!!,
            if (defaults and 32 != 0) state.selectedCity else selectedCity!!,
            if (defaults and 64 != 0) state.agencySearch else agencySearch!!,
            if (defaults and 128 != 0) state.branchScope else branchScope!!,
            if (defaults and 256 != 0) state.countiesExpanded else countiesExpanded,
            if (defaults and 512 != 0) state.citiesExpanded else citiesExpanded,
            if (defaults and 1024 != 0) state.agenciesExpanded else agenciesExpanded,
            if (defaults and 2048 != 0) state.isLoading else isLoading,
            if (defaults and 4096 != 0) state.flowStatus else flowStatus,
            if (defaults and 8192 != 0) state.error else error,
        )
    }
}
