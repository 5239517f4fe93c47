/*
 * Abstract data binding that holds a company model, two labels, a nested results binding and a
 * toolbar. All of these are final and set once in the constructor. The agreementAccepted flag is
 * protected, and setAccepted is left abstract for subclasses to implement.
 */
package o;

import app.pago.rca.domain.models.person.PagoCompany;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public abstract class CompanyScreenBinding extends DataBindingBase {
    protected Boolean agreementAccepted;
    public final PagoCompany company;
    public final TextView firstLabel;
    public final ResultsBinding results;
    public final TextView secondLabel;
    public final Toolbar toolbar;

    public abstract void setAccepted(Boolean accepted);

    protected CompanyScreenBinding(Object component, View root, PagoCompany company, TextView firstLabel, TextView secondLabel, ResultsBinding results, Toolbar toolbar) {
        super(component, root, 0);
        this.company = company;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.results = results;
        this.toolbar = toolbar;
    }
}
