package common

/** The job id values that the code names. */
enum class JobId {
    TRIGGER_REPERSO_JOB
}
