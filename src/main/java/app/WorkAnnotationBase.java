/*
 * Abstract binding base that holds a label; subclasses implement setLabel.
 */
package app;

import android.view.View;

public abstract class WorkAnnotationBase extends BindingBase {
    protected String label;

    protected WorkAnnotationBase(Object work, View root) {
        super(work, root, 0);
    }

    public abstract void setLabel(String label);

}
