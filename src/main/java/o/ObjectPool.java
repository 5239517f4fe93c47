/*
 * Reuses pooled keys. acquire takes one from a queue, or calls create when the queue is empty, and
 * release hands a key back. The pool holds at most 20 keys; releases beyond that are dropped and
 * left to the garbage collector.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends PooledKey> {
    private static final int MAX_SIZE = 20;
    private final Queue<T> keyPool = com.bumptech.glide.util.Util.createQueue(MAX_SIZE);

    ObjectPool() {
    }

    abstract T create();

    T acquire() {
        PooledKey item;
        PooledKey result = item = this.keyPool.poll();
        if (item == null) {
            result = this.create();
        }
        return (T)result;
    }

    public void release(T t) {
        if (this.keyPool.size() < MAX_SIZE) {
            this.keyPool.offer(t);
        }
    }
}
