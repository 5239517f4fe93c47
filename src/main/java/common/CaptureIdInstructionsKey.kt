package common

/** Marks the view model of the overdraft increase-limit ID capture instructions. */
interface CaptureIdInstructionsKey
