package o

/** Call routes of the obfuscated build, as these callers name them: the tree's [CallBridge]. */
typealias MethodDispatch = CallBridge
