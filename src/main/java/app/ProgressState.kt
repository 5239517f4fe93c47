package app

/** The progress value that app/LabeledProgress.kt shows; app/BaseTncActivity.kt checks for it. No caller reads a member of it. */
interface ProgressState
