/*
 * Extends SnapshotStateMap with one float predicate and one two-float callback.
 */
package o;

public interface TLVInputState extends SnapshotStateMap {
    boolean ActivityViewModelLazyKt(float f);

    void IconCompatParcelizer(float x, float y);
}
