package shared

/** The onboarding tasks that end on the information screen. */
enum class WorkflowTask {
    ONBOARDING_CMS_ENROLLMENT_FAILED,
}
