package o;

/**
 * Looks up a restoreFromBundle typed to the given class.
 */
interface syncWithFragmentManagerBackstack {
    <T> restoreFromBundle<T> forType(Class<T> cls);
}
