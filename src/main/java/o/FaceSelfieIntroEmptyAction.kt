package o

/**
 * No-op callback used internally.
 */
internal val FaceSelfieIntroEmptyAction: () -> Unit = {}
