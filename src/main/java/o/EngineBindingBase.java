/*
 * Base binding that holds an EngineModel and two views, container and engine, for a subclass to
 * fill through bind.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public abstract class EngineBindingBase extends BindingBase {
    protected EngineModel model;
    public final LinearLayout container;
    public final EngineView engine;

    public abstract void bind(EngineModel model);

    protected EngineBindingBase(Object _bindingComponent, View _root, LinearLayout container, EngineView engine) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.engine = engine;
    }
}
