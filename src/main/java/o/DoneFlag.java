/*
 * Records completion in a volatile field that onTick or hideBoost sets and done reads.
 */
package o;

public final class DoneFlag<T> extends AbstractFlag<T> {
    volatile boolean done;

    @Override
    public final boolean done() {
        return this.done;
    }

    @Override
    public final void onTick() {
        this.done = true;
    }

    @Override
    public final void hideBoost() {
        this.done = true;
    }
}
