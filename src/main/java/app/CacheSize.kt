package app

/** A cache size, as [SizeCallbackWrapper] passes it on. Declares no members: SizeCallbackWrapper calls none. */
interface CacheSize
