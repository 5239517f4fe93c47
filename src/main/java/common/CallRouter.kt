package common

/** Call routes of the obfuscated build: [o.CallRouter] under this name. */
typealias CallRouter = o.CallRouter
