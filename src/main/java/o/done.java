/*
 * compute ignores all five arguments and returns rereadDerivedState.getValue().
 */
package o;

public final class done implements takeSnapshotdefault {
    @Override // o.takeSnapshotdefault
    public final int compute(int i, int j, int k, int l, int m) {
        return rereadDerivedState.getValue();
    }
}
