package app

import o.CallBridge

/** Event-handler routes of the obfuscated build, as these callers name them: the tree's [CallBridge]. */
typealias EventHandlers = CallBridge
