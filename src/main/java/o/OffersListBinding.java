/*
 * Exposes typed references to the children of a layout whose root is a ConstraintLayout, and can
 * be built in two ways. The static bind method looks up each required child by id in a fixed
 * order. It throws a NullPointerException naming the first id that comes back null, and otherwise
 * builds an instance through the private constructor. The public constructor instead takes a
 * DataBindingComponent and forwards, through this(...), the result of mapBindings over the root
 * with a count of 7 and the VIEWS_WITH_IDS table. That table is filled once when the class loads.
 */
package o;

import androidx.viewbinding.ViewBindings;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import ro.fenbeto.pay.R;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OffersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BackgroundView btnBackgroundView;

  @NonNull
  public final ActionButton changeDataButton;

  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final LabelView emptyStateMessage;

  @NonNull
  public final LabelView emptyStateTitle;

  @NonNull
  public final LabelView loadingMessage;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final LabelView loadingTitle;

  @NonNull
  public final LottieView lottieView;

  @NonNull
  public final LabelView offersLabel;

  @NonNull
  public final RecyclerView offersList;

  /**
   * Holds the same object as rootLayout; bind sets both from the root view, so getRoot() and this
   * field refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout_;

  private OffersListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BackgroundView btnBackgroundView, @NonNull ActionButton changeDataButton,
      @NonNull Group emptyStateGroup, @NonNull ImageView emptyStateImage,
      @NonNull LabelView emptyStateMessage, @NonNull LabelView emptyStateTitle,
      @NonNull LabelView loadingMessage, @NonNull Group loadingState, @NonNull LabelView loadingTitle,
      @NonNull LottieView lottieView, @NonNull LabelView offersLabel,
      @NonNull RecyclerView offersList, @NonNull ConstraintLayout rootLayout_) {
    this.rootLayout = rootLayout;
    this.btnBackgroundView = btnBackgroundView;
    this.changeDataButton = changeDataButton;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.loadingMessage = loadingMessage;
    this.loadingState = loadingState;
    this.loadingTitle = loadingTitle;
    this.lottieView = lottieView;
    this.offersLabel = offersLabel;
    this.offersList = offersList;
    this.rootLayout_ = rootLayout_;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OffersListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id naming the lookup that failed; a
    // root lacking both loadingTitle and offersList reports loadingTitle, because it is looked up
    // first.
    missingId: {
      id = R.id.btnBackgroundView;
      BackgroundView btnBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundView == null) {
        break missingId;
      }

      id = R.id.changeDataButton;
      ActionButton changeDataButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDataButton == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      LabelView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      LabelView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.loadingMessage;
      LabelView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      LabelView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.offersLabel;
      LabelView offersLabel = ViewBindings.findChildViewById(rootView, id);
      if (offersLabel == null) {
        break missingId;
      }

      id = R.id.offersList;
      RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is always
      // reported as a NullPointerException before a root of the wrong type could raise
      // ClassCastException.
      ConstraintLayout rootLayout_ = (ConstraintLayout) rootView;

      return new OffersListBinding((ConstraintLayout) rootView, btnBackgroundView, changeDataButton,
          emptyStateGroup, emptyStateImage, emptyStateMessage, emptyStateTitle, loadingMessage,
          loadingState, loadingTitle, lottieView, offersLabel, offersList, rootLayout_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Maps four resource ids to the integers 3 to 6 and is handed to mapBindings by the public
     * constructor; it is built once in the static block below and not changed afterwards.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.favoritesContainer, 3);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.tabs, 4);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.viewPager, 5);
        VIEWS_WITH_IDS.put(ro.fenbeto.pay.R.id.toolbarShadow, 6);
    }

    /**
     * Starts at -1L, which in two's complement has all 64 bits set.
     */
    private long mDirtyFlags = -1L;

    public OffersListBinding(DataBindingComponent bindingComponent, View root) {
        // The root is not checked here; whatever mapBindings returns is passed on through
        // this(...) together with the component and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
}
