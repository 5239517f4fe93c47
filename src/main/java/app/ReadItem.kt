package app

/** An item that [ReadWriteLambda] is handed. Declares no members: ReadWriteLambda calls none. */
interface ReadItem
