/*
 * Contract for an object that pairs a ConstraintWidget with a key and a Facade target and can
 * apply itself.
 */
package app;

import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface WidgetReference {
    ConstraintWidget getWidget();

    Facade getTarget();

    void setKey(Object key);

    Object getKey();

    void setWidget(ConstraintWidget widget);

    void apply();
}
