package onboarding

import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

/** Events that the branch selection screen sends to its handler. */
sealed class BranchScreenEvent {
    sealed class Selection : BranchScreenEvent() {
        sealed class Branch : Selection() {
            /** The person picked [branch]. */
            data class Chosen(val branch: ApplicantBranchModel) : Branch()
        }
    }

    sealed class Navigation : BranchScreenEvent() {
        object Exit : Navigation()

        object Previous : Navigation()
    }
}
