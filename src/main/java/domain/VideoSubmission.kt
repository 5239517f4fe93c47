package domain

/** The video that [VideoSubmissionSource] submits through the analytics binding. */
class VideoSubmission
