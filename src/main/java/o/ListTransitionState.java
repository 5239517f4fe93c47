/*
 * Tooling state for an animation owned by a wasReturnedFromScrap. At construction it fixes a pair
 * of bounds and the owner's initial state value, then builds a pushMoveNode from the owner's spec
 * and animatable. durationMillis converts that node's nanosecond duration to milliseconds.
 */
package o;

public final class ListTransitionState<T, V extends moveFrom> implements internalBeginTransaction<wasReturnedFromScrap<T, V>, assertNotMainThread<T>> {
    private assertNotMainThread<T> bounds;
    private T initial;
    private pushMoveNode<T, V> node;
    private final wasReturnedFromScrap<T, V> owner;

    public ListTransitionState(wasReturnedFromScrap<T, V> wasreturnedfromscrap) {
        this.owner = wasreturnedfromscrap;
        T currentValue = animation().animatable().currentValue();
        T currentValue2 = animation().animatable().currentValue();
        // Both bounds start at the animatable's current value, so the initial animation runs from
        // that value to itself.
        this.bounds = new assertNotMainThread<>(currentValue, currentValue2);
        this.initial = animation().state().read();
        // Must come after bounds is assigned, because createAnimation reads initial() and write()
        // through read().
        this.node = createAnimation();
    }

    @Override
    public long durationMillis() {
        return DurationUtils.toMillis(this.node.durationNanos());
    }

    private final pushMoveNode<T, V> createAnimation() {
        indexInGroup<T> write = animation().write();
        T initialValue = read().initial();
        T targetValue = read().write();
        return groupObjectKey.create(write, animation().animatable().viewModels(), initialValue, targetValue, animation().animatable().invoke());
    }

    public assertNotMainThread<T> read() {
        return this.bounds;
    }

    public wasReturnedFromScrap<T, V> animation() {
        return this.owner;
    }
}
