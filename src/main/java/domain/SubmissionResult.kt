package domain

/** The answer to a submitted [VideoSubmission]. */
class SubmissionResult
