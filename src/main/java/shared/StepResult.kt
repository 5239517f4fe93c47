package shared

import common.EnrollmentStep

/** The enrollment step that a flow reached, when it reports one. */
data class StepResult(val step: EnrollmentStep? = null)
