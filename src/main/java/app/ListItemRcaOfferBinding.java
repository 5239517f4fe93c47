/*
 * View binding for one offer list item. inflate builds the list_item_rca_offer layout, and bind
 * looks up every required child by ID and keeps each one as a public field. The layout root must
 * be a FrameLayout, and it is stored both as root and as rootLayout. A missing child ends binding
 * with an exception that names its ID.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ro.fenbeto.pay.R;

public final class ListItemRcaOfferBinding implements BindingRoot {
    /**
     * Returned by getRoot; it is the same object as rootLayout.
     */
    private final FrameLayout root;
    public final ImageView arrowImage;
    public final ConstraintLayout cardConstraintLayout;
    public final LabelView currency;
    public final LabelView decontCurrency;
    /**
     * A ConstraintLayout Group shows or hides all of its referenced views together.
     */
    public final Group decontGroup;
    public final LabelView decontPrice;
    public final LabelView directDecontTitle;
    public final Group discountGroup;
    public final LabelView discountView;
    public final ImageView infoBtn;
    public final LabelView oldPrice;
    /**
     * The inflated view itself rather than a child found by ID, so it is always the same object as
     * root.
     */
    public final FrameLayout rootLayout;
    public final ImageView rcaImage;
    public final LabelView rcaName;
    public final LabelView rcaPrice;

    private ListItemRcaOfferBinding(final FrameLayout root, final ImageView arrowImage, final ConstraintLayout cardConstraintLayout, final LabelView currency, final LabelView decontCurrency, final Group decontGroup, final LabelView decontPrice, final LabelView directDecontTitle, final Group discountGroup, final LabelView discountView, final ImageView infoBtn, final LabelView oldPrice, final FrameLayout rootLayout, final ImageView rcaImage, final LabelView rcaName, final LabelView rcaPrice) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.cardConstraintLayout = cardConstraintLayout;
        this.currency = currency;
        this.decontCurrency = decontCurrency;
        this.decontGroup = decontGroup;
        this.decontPrice = decontPrice;
        this.directDecontTitle = directDecontTitle;
        this.discountGroup = discountGroup;
        this.discountView = discountView;
        this.infoBtn = infoBtn;
        this.oldPrice = oldPrice;
        this.rootLayout = rootLayout;
        this.rcaImage = rcaImage;
        this.rcaName = rcaName;
        this.rcaPrice = rcaPrice;
    }

    /**
     * Inflates with attachToRoot false so viewGroup only supplies layout params, then adds the
     * view itself when b is true. A true b therefore needs a non-null viewGroup.
     */
    public static ListItemRcaOfferBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.list_item_rca_offer, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListItemRcaOfferBinding bind(final View view) {
        // id always holds the ID currently being searched, so the final message names the first
        // child not found. For example, if rcaImage is absent, every earlier lookup succeeded and
        // the message reports rcaImage.
        int id = R.id.arrowImage;
        final ImageView imageView = (ImageView) ViewLookup.findChild(view, R.id.arrowImage);
        // Each lookup sits inside the previous one's null check, so the first missing view skips
        // all later lookups and falls through to the throw.
        if (imageView != null) {
            id = R.id.cardConstraintLayout;
            final ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChild(view, R.id.cardConstraintLayout);
            if (constraintLayout != null) {
                id = R.id.currency;
                final LabelView bind = (LabelView) ViewLookup.findChild(view, R.id.currency);
                if (bind != null) {
                    id = R.id.decontCurrency;
                    final LabelView bind2 = (LabelView) ViewLookup.findChild(view, R.id.decontCurrency);
                    if (bind2 != null) {
                        id = R.id.decontGroup;
                        final Group group = (Group) ViewLookup.findChild(view, R.id.decontGroup);
                        if (group != null) {
                            id = R.id.decontPrice;
                            final LabelView bind3 = (LabelView) ViewLookup.findChild(view, R.id.decontPrice);
                            if (bind3 != null) {
                                id = R.id.directDecontTitle;
                                final LabelView bind4 = (LabelView) ViewLookup.findChild(view, R.id.directDecontTitle);
                                if (bind4 != null) {
                                    id = R.id.discountGroup;
                                    final Group group2 = (Group) ViewLookup.findChild(view, R.id.discountGroup);
                                    if (group2 != null) {
                                        id = R.id.discountView;
                                        final LabelView bind5 = (LabelView) ViewLookup.findChild(view, R.id.discountView);
                                        if (bind5 != null) {
                                            id = R.id.infoBtn;
                                            final ImageView imageView2 = (ImageView) ViewLookup.findChild(view, R.id.infoBtn);
                                            if (imageView2 != null) {
                                                id = R.id.oldPrice;
                                                final LabelView bind6 = (LabelView) ViewLookup.findChild(view, R.id.oldPrice);
                                                if (bind6 != null) {
                                                    // The root is cast, not searched. A root that isn't
                                                    // a FrameLayout fails here with ClassCastException
                                                    // instead of the missing-view message.
                                                    final FrameLayout frameLayout = (FrameLayout) view;
                                                    id = R.id.rcaImage;
                                                    final ImageView imageView3 = (ImageView) ViewLookup.findChild(view, R.id.rcaImage);
                                                    if (imageView3 != null) {
                                                        id = R.id.rcaName;
                                                        final LabelView bind7 = (LabelView) ViewLookup.findChild(view, R.id.rcaName);
                                                        if (bind7 != null) {
                                                            id = R.id.rcaPrice;
                                                            final LabelView bind8 = (LabelView) ViewLookup.findChild(view, R.id.rcaPrice);
                                                            if (bind8 != null) {
                                                                // Reached only when all fourteen lookups found their
                                                                // view; frameLayout fills both the root and the
                                                                // rootLayout slots.
                                                                return new ListItemRcaOfferBinding(frameLayout, imageView, constraintLayout, bind, bind2, group, bind3, bind4, group2, bind5, imageView2, bind6, frameLayout, imageView3, bind7, bind8);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message, which is
        // thrown as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


    /**
     * Typed accessor for the root FrameLayout; getRoot returns the same view as a plain View.
     */
    public FrameLayout getFrameLayout() {
        return this.root;
    }

    @Override
    public View getRoot() {
        return this.getFrameLayout();
    }
}
