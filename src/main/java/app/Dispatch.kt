package app

import o.CallBridge

/** Call routes of the obfuscated build, as these callers name them: the tree's [CallBridge]. */
typealias Dispatch = CallBridge
