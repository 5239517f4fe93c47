package shared

/** The monitor that LockedLruCache synchronizes on: a plain object, one per cache. */
class SyncLock

/** Makes the lock of a new LockedLruCache. */
object SyncLockFactory {
    fun create(): SyncLock = SyncLock()
}
