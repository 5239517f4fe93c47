package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ro.fenbeto.feature_pago.model.PagoProviderModel;

public abstract class ProviderItemBinding extends updateWork {
    protected PagoProviderModel model;
    protected boolean enabled;
    protected String title;
    public final toValueArray header;
    public final verifyWellFormed footer;
    public final FrameLayout container;
    public final createDefaultTracer amountLabel;
    public final PagoCompany company;
    public final ImageView companyLogo;
    public final ImageView arrowIcon;
    public final createDefaultTracer subtitle;
    public final TextView name;

    protected ProviderItemBinding(Object bindingComponent, View root, toValueArray header, verifyWellFormed footer, FrameLayout container, createDefaultTracer amountLabel, PagoCompany company, ImageView companyLogo, ImageView arrowIcon, createDefaultTracer subtitle, TextView name) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.amountLabel = amountLabel;
        this.company = company;
        this.companyLogo = companyLogo;
        this.arrowIcon = arrowIcon;
        this.subtitle = subtitle;
        this.name = name;
    }

    public PagoProviderModel getModel() {
        return model;
    }

    public abstract void setEnabled(boolean enabled);

    public abstract void setModel(PagoProviderModel model);

    public abstract void setTitle(String title);
}
