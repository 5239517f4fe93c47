package o

/** One entry as the remote source answers it for a key, before it is stored. */
class RemoteEntry
