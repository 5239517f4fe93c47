package app;

import android.view.View;

/**
 * Holds the screen and factory so that each click reaches PoaScreen.dispatch.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final PoaScreen target;
    public final PoaComponentFactory factory;

    /**
     * The int cast keeps only the low 32 bits of the millisecond clock.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Hands the click with its owner and factory to the screen's dispatcher.
        PoaScreen.dispatch(new Object[]{this.target, this.factory, view}, -1021473709, 1021473710, (int) System.currentTimeMillis());
    }

    public ClickForwarder(PoaScreen screen, PoaComponentFactory poaComponentFactory) {
        this.target = screen;
        this.factory = poaComponentFactory;
    }
}
