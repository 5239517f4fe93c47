/*
 * Wraps a RectangleTransformer_FactoryInstanceHolder so that running it calls access$4000 on that
 * holder with null as the second argument.
 */
package o;

final class HolderRunnable implements Runnable {
    final RectangleTransformer_FactoryInstanceHolder holder;

    @Override
    public final void run() {
        RectangleTransformer_FactoryInstanceHolder.access$4000(this.holder, null);
    }

    HolderRunnable(RectangleTransformer_FactoryInstanceHolder holder) {
        this.holder = holder;
    }
}
