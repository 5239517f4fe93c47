package common

/** The motion flow launcher that its callers take in; they call none of its members. */
interface MotionFlowLauncher
