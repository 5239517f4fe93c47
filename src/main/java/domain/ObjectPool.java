package domain;

/**
 * A fixed-size pool of reusable objects: get() hands out a pooled object (refilling the pool from the template's
 * instantiate() when it runs dry) and recycle() takes one back, growing the pool when it is full.
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {
    /** An object that a pool can hold; instantiate() makes a fresh one of the same kind. */
    public abstract static class Poolable {
        static final int NO_OWNER = -1;
        int currentOwnerId = NO_OWNER;

        protected abstract Poolable instantiate();
    }

    private static int ids = 0;

    private final T modelObject;
    private int desiredCapacity;
    private Object[] objects;
    private int objectsPointer;
    private float replenishPercentage = 1.0f;

    private ObjectPool(int capacity, T modelObject) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");
        }
        this.desiredCapacity = capacity;
        this.objects = new Object[capacity];
        this.objectsPointer = 0;
        this.modelObject = modelObject;
        refill(1.0f);
    }

    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T modelObject) {
        ObjectPool<T> pool = new ObjectPool<>(capacity, modelObject);
        pool.poolId = ids;
        ids++;
        return pool;
    }

    private int poolId;

    /** Refills half of the pool, rather than all of it, each time it runs dry. */
    public void configure() {
        this.replenishPercentage = 0.5f;
    }

    private void refill(float percentage) {
        int portion = (int) (desiredCapacity * percentage);
        if (portion < 1) {
            portion = 1;
        } else if (portion > desiredCapacity) {
            portion = desiredCapacity;
        }
        for (int i = 0; i < portion; i++) {
            objects[i] = modelObject.instantiate();
        }
        objectsPointer = portion - 1;
    }

    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (objectsPointer == -1 && replenishPercentage > 0.0f) {
            refill(replenishPercentage);
        }
        T result = (T) objects[objectsPointer];
        result.currentOwnerId = Poolable.NO_OWNER;
        objectsPointer--;
        return result;
    }

    public synchronized void recycle(T object) {
        if (object.currentOwnerId != Poolable.NO_OWNER) {
            if (object.currentOwnerId == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to recycle already belongs to poolId " + object.currentOwnerId
                    + ".  Object cannot belong to two different pool instances simultaneously!");
        }
        objectsPointer++;
        if (objectsPointer >= objects.length) {
            resizePool();
        }
        object.currentOwnerId = poolId;
        objects[objectsPointer] = object;
    }

    private void resizePool() {
        int oldCapacity = desiredCapacity;
        desiredCapacity *= 2;
        Object[] temp = new Object[desiredCapacity];
        System.arraycopy(objects, 0, temp, 0, oldCapacity);
        objects = temp;
    }
}
