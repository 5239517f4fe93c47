/*
 * Abstract view binding for a subscription details screen. It holds final references to the image,
 * subtitle, toolbar and nested title, form and event-flow bindings, all set once in the
 * constructor. Protected fields keep the title, HCE card, enabled flag and details model.
 * Subclasses implement the four setters, and only the details have a getter.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.insidesecure.hce.MatrixHCECard;

import ro.fenbeto.p2p.model.PagoSubscriptionDetailsModel;

public abstract class SubscriptionDetailsBinding extends BindingBase {
    public final EventFlowBinding eventFlow;
    public final ImageView imageView;
    public final FormBinding formed;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    public final TitleBinding titleBinding;
    protected String title;
    protected MatrixHCECard hceCard;
    protected boolean enabled;
    protected PagoSubscriptionDetailsModel subscriptionDetails;
    
    protected SubscriptionDetailsBinding(final Object o, final View view, final TitleBinding titleBinding, final ImageView imageView, final EventFlowBinding eventFlow, final FormBinding formed, final TextView subtitleView, final Toolbar toolbar) {
        super(o, view, 0);
        this.titleBinding = titleBinding;
        this.imageView = imageView;
        this.eventFlow = eventFlow;
        this.formed = formed;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
    
    /**
     * Returns the protected field directly, which stays null until a subclass implementation of
     * setSubscriptionDetails writes it.
     */
    public PagoSubscriptionDetailsModel getSubscriptionDetails() {
        return this.subscriptionDetails;
    }
    
    public abstract void setSubscriptionDetails(final PagoSubscriptionDetailsModel p0);
    
    public abstract void setEnabled(final boolean p0);
    
    public abstract void setTitle(final String p0);
    
    public abstract void setHceCard(final MatrixHCECard p0);
}
