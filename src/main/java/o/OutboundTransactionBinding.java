/*
 * Abstract view binding for an outbound transaction screen. It holds final references to the
 * screen's button, layouts, toolbar, separator views and nested bindings, all fixed at
 * construction. Protected fields keep the title, amount, enabled flag, transaction and video, and
 * subclasses implement the five setters that update them.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;

import ro.fenbeto.commons.model.OutboundTransactionModel;

public abstract class OutboundTransactionBinding extends BindingBase {
    public final Button button;
    public final EventFlowBinding eventFlow;
    public final RelativeLayout container;
    public final LinearLayout linearLayout;
    public final View separatorView;
    public final Toolbar toolbar;
    public final View dividerView;
    public final ResultBinding result;
    public final LinearLayout contentLayout;
    public final IncludeBinding includeBinding;
    public final BackStackBinding backStackListener;
    public final InvokeBinding invokeBinding;
    /**
     * These state fields are written only by subclass setters and are not initialised here, so
     * they hold null or false until a setter runs.
     */
    protected String title;
    protected BigDecimal amount;
    protected boolean enabled;
    protected OutboundTransactionModel transaction;
    protected VideoModel video;
    
    /**
     * The parameters arrive in a different order from the field declarations. Each one is stored
     * in the field of the same name, so callers must follow this parameter order, not the field
     * order.
     */
    protected OutboundTransactionBinding(final Object o, final View view, final Button button, final RelativeLayout container, final LinearLayout linearLayout, final LinearLayout contentLayout, final InvokeBinding invokeBinding, final IncludeBinding includeBinding, final EventFlowBinding eventFlow, final ResultBinding result, final View separatorView, final View dividerView, final Toolbar toolbar, final BackStackBinding backStackListener) {
        // The constant 1 goes to BindingBase unchanged, while SubscriptionDetailsBinding passes 0
        // at the same position.
        super(o, view, 1);
        this.button = button;
        this.container = container;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.invokeBinding = invokeBinding;
        this.includeBinding = includeBinding;
        this.eventFlow = eventFlow;
        this.result = result;
        this.separatorView = separatorView;
        this.dividerView = dividerView;
        this.toolbar = toolbar;
        this.backStackListener = backStackListener;
    }
    
    public abstract void setAmount(final BigDecimal p0);
    
    public abstract void setEnabled(final boolean p0);
    
    public abstract void setTransaction(final OutboundTransactionModel p0);
    
    public abstract void setTitle(final String p0);
    
    public abstract void setVideo(final VideoModel p0);
}
