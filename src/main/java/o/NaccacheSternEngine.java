/*
 * A data binding over BaseDataBinding with two views, a LinearLayout and an RSACoreEngine, kept in
 * final fields. The abstract read(RC564Engine) takes the same type as the protected field
 * IconCompatParcelizer.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

public abstract class NaccacheSternEngine extends BaseDataBinding {
    public final LinearLayout ActivityViewModelLazyKtviewModels1;
    public final RSACoreEngine write;
    protected RC564Engine IconCompatParcelizer;

    protected NaccacheSternEngine(Object bindingComponent, View root, LinearLayout ActivityViewModelLazyKtviewModels1, RSACoreEngine write) {
        super(bindingComponent, root, 0);
        this.ActivityViewModelLazyKtviewModels1 = ActivityViewModelLazyKtviewModels1;
        this.write = write;
    }

    public abstract void read(RC564Engine engine);
}
