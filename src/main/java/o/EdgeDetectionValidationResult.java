/*
 * Abstract data binding base that holds a formatted period and total expenses as strings, with
 * abstract setters for subclasses to implement.
 */
package o;

import android.view.View;

public abstract class EdgeDetectionValidationResult extends DataBindingBase {
    public abstract void setFormattedPeriod(String formattedPeriod);
    protected String formattedPeriod;
    public abstract void setTotalExpenses(String totalExpenses);
    protected String totalExpenses;

    protected EdgeDetectionValidationResult(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
