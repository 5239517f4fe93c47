/*
 * Holds the views of a Tnc screen layout along with its bound state: acceptance, last auth flow
 * and two HTML texts. Subclasses supply the abstract setters for that state, while the views stay
 * fixed after construction.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class TncFragmentBinding extends BindingBase {
    public final Button acceptButton;
    public final TextView descriptionText;
    public final ImageView imageView;
    /**
     * Only accepted has a getter here; the other protected fields are left for subclasses to read
     * and write.
     */
    protected boolean accepted;
    protected String lastAuthFlow;
    protected String tncHtml;
    protected String tncScaHtml;
    public final ResultBinding result;
    public final TasksBinding tasks;
    public final Toolbar toolbar;

    /**
     * Passes 0 as the base constructor's third argument and stores each view or nested binding in
     * its matching final field.
     */
    protected TncFragmentBinding(Object object, View root, Button button, TasksBinding tasks, TextView textView, ResultBinding result, Toolbar toolbar, ImageView imageView) {
        super(object, root, 0);
        this.acceptButton = button;
        this.tasks = tasks;
        this.descriptionText = textView;
        this.result = result;
        this.toolbar = toolbar;
        this.imageView = imageView;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    public abstract void setAccepted(boolean z);

    public abstract void setEmail(String str);

    public abstract void setLastAuthFlow(String str);

    public abstract void setTncHtml(String str);
}
