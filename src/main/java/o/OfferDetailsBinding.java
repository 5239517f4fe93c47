/*
 * Holds final references to the views of an offer details screen, which the constructor fills once
 * from the objects a concrete subclass passes in. It also keeps bound state: visibility, the offer
 * model, whether a close control is shown, a back listener and button text. Subclasses implement
 * the abstract setters that store this state in the protected fields. Only the model and the close
 * flag have getters here, and each returns what was last stored, starting from null and false.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ro.fenbeto.commons.model.OfferModel;

public abstract class OfferDetailsBinding extends updateWork {
  public final WorkflowViewModelobserveErrorSydeVioResultinlinedfilterIsInstance3 mAppBar;

  public final getPreparationDuration mCollapsing;

  public final OfferHeaderView mHeader;

  public final View mDetailsSeparator;

  public final TextView mDescription;

  public final Button mButton;

  public final Toolbar mToolbar;

  public final OfferView mOfferView;

  public final ProgressBar mProgressBar;

  public final LinearLayout mContentLayout;

  public final RelativeLayout mRoot;

  public final LinearLayout mLinkLayout;

  public final View mDescriptionSeparator;

  public final OfferStatusView mStatus;

  public final LinearLayout mShopContainer;

  public final View mShopSeparator;

  public final View mToolbarShadow;

  public final LinearLayout mVoucherLayout;

  public final TextView mTitle;

  protected boolean mVisible;

  protected OfferModel mModel;

  protected boolean mShowClose;

  protected BackListener mBackListener;

  protected String mButtonText;

  /**
   * Stores each view argument unchanged in its matching field; the binding component and root view
   * go to the superclass, along with a third argument of 0.
   */
  protected OfferDetailsBinding(Object _bindingComponent, View _root,
      WorkflowViewModelobserveErrorSydeVioResultinlinedfilterIsInstance3 appBar,
      getPreparationDuration collapsing, OfferHeaderView header, View detailsSeparator,
      TextView description, Button button, Toolbar toolbar, OfferView offerView,
      ProgressBar progressBar, LinearLayout contentLayout, RelativeLayout root,
      LinearLayout linkLayout, View descriptionSeparator, OfferStatusView status,
      LinearLayout shopContainer, View shopSeparator, View toolbarShadow, LinearLayout voucherLayout,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.mAppBar = appBar;
    this.mCollapsing = collapsing;
    this.mHeader = header;
    this.mDetailsSeparator = detailsSeparator;
    this.mDescription = description;
    this.mButton = button;
    this.mToolbar = toolbar;
    this.mOfferView = offerView;
    this.mProgressBar = progressBar;
    this.mContentLayout = contentLayout;
    this.mRoot = root;
    this.mLinkLayout = linkLayout;
    this.mDescriptionSeparator = descriptionSeparator;
    this.mStatus = status;
    this.mShopContainer = shopContainer;
    this.mShopSeparator = shopSeparator;
    this.mToolbarShadow = toolbarShadow;
    this.mVoucherLayout = voucherLayout;
    this.mTitle = title;
  }

  /**
   * The setters are abstract, so storing into mVisible, mModel, mShowClose, mBackListener and
   * mButtonText, and any view update that follows, is up to the subclass.
   */
  public abstract void setVisible(boolean visible);

  public abstract void setBackListener(BackListener backListener);

  public abstract void setModel(OfferModel model);

  public abstract void setButtonText(String buttonText);

  public abstract void setShowClose(boolean showClose);

  /**
   * Returns the model last stored by the subclass's setModel, which may be null.
   */
  public OfferModel getModel() {
    return mModel;
  }

  public boolean isShowClose() {
    return mShowClose;
  }
}
