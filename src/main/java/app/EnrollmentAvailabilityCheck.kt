/*
 * Reads the current enrollment details and, based on a Boolean that EnrollmentDetails.dispatch
 * returns for them, either shows a not-available message or starts enrollment with those details.
 * If detailsOf yields null, the safe call skips both branches, so no message appears and
 * enrollment does not start.
 */
package app

internal class EnrollmentAvailabilityCheck(
    private val detailsHolder: ValueHolder<EnrollmentDetails>,
    private val fragment: EnrollmentFragment
) : () -> Unit {
    override fun invoke() { perform() }

    fun perform() {
        EnrollmentFragment.detailsOf(detailsHolder)
            ?.let { details ->
                if (EnrollmentDetails.dispatch(
                        arrayOf<Any?>(details),
                        1689788448,
                        -1689788438,
                        System.identityHashCode(details)
                    ) as Boolean
                ) {
                    // The message is shown through the base class on this fragment, and enrollment
                    // does not start.
                    BaseFragment.showMessage(
                        fragment,
                        UiText.of(
                            ro.fenbeto.pay.R.string.settings_3d_enrollment_not_available
                        )
                    )
                } else {
                    EnrollmentFragment.startEnrollment(fragment, details)
                }
            }
    }
}
