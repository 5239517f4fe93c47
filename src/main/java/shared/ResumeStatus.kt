package shared

/** Whether a screen shows for the first time or after the user came back to it. */
enum class ResumeStatus {
    Initial,
    Returned,
}
