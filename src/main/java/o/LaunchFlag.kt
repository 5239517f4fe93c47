package o

/** A flag that is set for a launch of the app; [TypedValueStore] is given the flags of the current launch. */
interface LaunchFlag
