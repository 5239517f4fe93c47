/*
 * Holds a layout state, a helper type and a list of referenced objects, which the chainable add
 * method appends in order. Its own apply does nothing, so a caller that needs the inherited apply
 * behaviour must call applyBase instead.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;

public class ArgumentBundle extends Reference implements WidgetFacade {
    private HelperWidget helperWidget;
    public final LayoutState state;
    public ArrayList<Object> references = new ArrayList<>();
    final LayoutState.HelperType type;

    public ArgumentBundle(LayoutState state, LayoutState.HelperType type) {
        super(state);
        this.state = state;
        this.type = type;
    }

    public ArgumentBundle add(Object... objects) {
        Collections.addAll(this.references, objects);
        return this;
    }

    @Override
    public Widget getWidget() {
        return getHelperWidget();
    }

    /**
     * Runs the superclass apply, which the empty override below skips.
     */
    public void applyBase() {
        super.apply();
    }

    public LayoutState.HelperType getType() {
        return this.type;
    }

    public HelperWidget getHelperWidget() {
        return this.helperWidget;
    }

    @Override
    public void apply() {
    }
}
