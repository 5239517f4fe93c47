/*
 * Declares the data-binding base for a subscription details screen: it holds the card image,
 * remove icon, details card, scroll container, header text and toolbar of the layout, and declares
 * setters for four bound variables (the model, an HCE card, the header and a loading flag) that a
 * concrete subclass implements.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import ro.fenbeto.p2p.model.PagoSubscriptionDetailsModel;

public abstract class PagoSubscriptionDetailsBindingBase extends BaseDataBinding {
    public final CardImageView cardImage;
    public final ImageView removeIcon;
    public final DetailsCardView detailsCard;
    public final ShadowScrollView scrollContainer;
    public final TextView headerText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected PagoSubscriptionDetailsModel model;
    protected com.insidesecure.hce.MatrixHCECard card;
    protected String header;
    /**
     * A primitive, so loading starts false and can never be null, unlike the three object fields
     * above it.
     */
    protected boolean loading;

    protected PagoSubscriptionDetailsBindingBase(Object bindingComponent, View root, CardImageView cardImage, ImageView removeIcon, DetailsCardView detailsCard, ShadowScrollView scrollContainer, TextView headerText, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.cardImage = cardImage;
        this.removeIcon = removeIcon;
        this.detailsCard = detailsCard;
        this.scrollContainer = scrollContainer;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PagoSubscriptionDetailsModel model);
    public abstract void setCard(com.insidesecure.hce.MatrixHCECard card);
    public abstract void setHeader(String header);
    public abstract void setLoading(boolean loading);
}
