package o;

/** An object that an {@link ObjectPool} hands out and takes back for reuse. */
interface PooledKey {
}
