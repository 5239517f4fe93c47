package common

/** The motion flow processor that its callers take in; they call none of its members. */
interface MotionFlowProcessor
