package o

/** A dependency of a screen; [ThreefishCipherFactory] creates a new one on each call. */
class ScreenDependency
