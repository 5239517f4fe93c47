/*
 * Data binding for a subscription details screen driven by a model, a card, a header string and a
 * loading flag. Each setter records its change as a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Content visibility depends on both the model and the card.
 */
package o;

import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ro.fenbeto.p2p.model.PagoSubscriptionDetailsModel;

public final class PagoSubscriptionDetailsBinding extends PagoSubscriptionDetailsBindingBase {
  /**
   * Maps the toolbar and removeIcon ids to slots 10 and 11 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ro.fenbeto.pay.R.id.toolbar, 10);
    sViewsWithIds.put(ro.fenbeto.pay.R.id.removeIcon, 11);
  }

  private final ContentLayout contentGroup;

  private final ProgressBar progressBar;

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private final LinearLayout buttonLayout;

  private final LabelValueView titleView;

  private final LabelValueView totalAmountView;

  // Dirty bits: 0x1 model, 0x2 card, 0x4 header, 0x8 loading, 0x10 static content.
  private long dirtyFlags = -1L;

  /**
   * Slots 0 to 11 are cast to their view types and each mapped view's tag is cleared.
   * invalidateAll runs last, so the first pass applies the static content.
   */
  private PagoSubscriptionDetailsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CardImageView)bindings[3], (ImageView)bindings[11], (DetailsCardView)bindings[1], (ShadowScrollView)bindings[5], (TextView)bindings[2], (androidx.appcompat.widget.Toolbar)bindings[10]);
    this.cardImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.contentGroup = (ContentLayout)bindings[4];
    this.contentGroup.setTag(null);
    this.progressBar = (ProgressBar)bindings[6];
    this.progressBar.setTag(null);
    this.buttonLayout = (LinearLayout)bindings[7];
    this.buttonLayout.setTag(null);
    this.titleView = (LabelValueView)bindings[8];
    this.titleView.setTag(null);
    this.totalAmountView = (LabelValueView)bindings[9];
    this.totalAmountView.setTag(null);
    this.scrollContainer.setTag(null);
    this.detailsCard.setTag(null);
    this.headerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public PagoSubscriptionDetailsBinding(BindingComponent bindingComponent, View root) {
    // 12 is the size of the bindings array, one slot for each index 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites any pending bits with only the static-content bit.
      this.dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    boolean pending;
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        pending = true;
      } else {
        pending = false;
      }
    }
    return pending;
  }

  @Override
  public void setModel(PagoSubscriptionDetailsModel model) {
    // Each setter stores its value, sets its dirty bit under the lock, notifies observers with its
    // property id and schedules a rebind.
    this.model = model;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(545);
    super.requestRebind();
  }

  @Override
  public void setCard(com.insidesecure.hce.MatrixHCECard card) {
    this.card = card;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setHeader(String header) {
    this.header = header;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(543);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(303);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      // The flags are read and cleared under the lock, so a setter called during binding marks a
      // fresh pass.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PagoSubscriptionDetailsModel subscriptionModel = this.model;
    com.insidesecure.hce.MatrixHCECard matrixHCECard = this.card;
    String headerValue = this.header;
    boolean isLoading = this.loading;
    String details;
    String amount;
    boolean modelMissing;
    // Model, card and static changes all affect visibility, so they share the 0x13 mask. Details
    // and amount are read only on a model or static change.
    if ((dirty & 0x13L) != 0L) {
      if ((dirty & 0x11L) != 0L && subscriptionModel != null) {
        details = subscriptionModel.getDetails();
        amount = subscriptionModel.getAmount();
      } else {
        details = null;
        amount = null;
      }
      if (subscriptionModel == null) {
        modelMissing = true;
      } else {
        modelMissing = false;
      }
      if ((dirty & 0x13L) != 0L)
        if (modelMissing) {
          // Bits 0x100 and 0x80 exist only for this pass and record whether the model was null,
          // for the card check below.
          dirty |= 256L;
        } else {
          dirty |= 128L;
        }
    } else {
      details = null;
      amount = null;
      modelMissing = false;
    }
    boolean notLoading;
    if ((dirty & 0x18L) != 0L) {
      notLoading = !isLoading;
    } else {
      notLoading = false;
    }
    boolean hideContent;
    // Content is hidden when the model is present but the card is null, or when the model is null.
    // For example, setModel(m) with no card gives dirty 0x1, then 0x80 is set, so hideContent is
    // true.
    if ((dirty & 0x80L) != 0L && matrixHCECard == null) {
      hideContent = true;
    } else {
      hideContent = false;
    }
    int visibility;
    if ((dirty & 0x13L) != 0L) {
      if (modelMissing)
        hideContent = true;
      if ((dirty & 0x13L) != 0L)
        if (hideContent) {
          dirty |= 64L;
        } else {
          dirty |= 32L;
        }
      // 4 is View.INVISIBLE, 0 is View.VISIBLE
      if (hideContent) {
        visibility = 4;
      } else {
        visibility = 0;
      }
    } else {
      visibility = 0;
      hideContent = false;
    }
    // The card image visibility and the content group both follow the same hideContent result.
    if ((dirty & 0x13L) != 0L) {
      this.cardImage.setVisibility(visibility);
      VisibilityBindings.setHidden(this.contentGroup, hideContent);
    }
    if ((dirty & 0x12L) != 0L)
      CardImageBindings.setCardImage(this.cardImage, matrixHCECard);
    if ((dirty & 0x18L) != 0L) {
      // The progress bar and the button row are shown as opposites, driven by the loading flag.
      ViewBindingAdapters.setVisible(this.progressBar, isLoading);
      ViewBindingAdapters.setVisible(this.buttonLayout, notLoading);
    }
    if ((dirty & 0x10L) != 0L) {
      // Labels, shadows and card styling come from resources and are applied only on the 0x10 pass
      // that invalidateAll sets.
      FlowTask.setLabel(this.titleView, this.titleView.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_details));
      FlowTask.setLabelLines(this.titleView, 2);
      FlowTask.setLabel(this.totalAmountView, this.totalAmountView.getResources().getString(ro.fenbeto.pay.R.string.pago_subscription_payment_details_total_amount));
      this.scrollContainer.setShadowBottom(DrawableLoader.loadDrawable(this.scrollContainer.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
      this.scrollContainer.setShadowTop(DrawableLoader.loadDrawable(this.scrollContainer.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
      this.detailsCard.setCardBackgroundColor(getColorFromResource(this.detailsCard, ro.fenbeto.pay.R.color.btWhiteToGreyDark3));
      this.detailsCard.setCardElevation(this.detailsCard.getResources().getDimension(ro.fenbeto.pay.R.dimen.card_view_default_elevation));
    }
    if ((dirty & 0x11L) != 0L) {
      // A null model yields null details and amount, which clears both values.
      FlowTask.setValue(this.titleView, details);
      FlowTask.setValue(this.totalAmountView, amount);
    }
    if ((dirty & 0x14L) != 0L)
      TextBindings.setTextIfChanged(this.headerText, headerValue);
  }

  @Override
  public boolean onFieldChange(int fieldId, Object object, int fieldChange) {
    // Returns false for every field change, so none of them marks the binding dirty.
    return false;
  }
}
