/*
 * Wraps an already-inflated layout whose root is a ConstraintLayout and exposes its child views as
 * typed final fields. The static bind method is the only way to get an instance. It looks up each
 * required child by resource id in a fixed order. The first lookup that comes back null aborts
 * binding with a NullPointerException naming that id. The root view is not looked up but cast, and
 * it fills both the private field returned by getRoot and the public personListMainLayout field.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import ro.fenbeto.pay.R;

public final class AddPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ActionButton addPersonSecondaryBtn;

  @NonNull
  public final ActionButton addPersonsBtn;

  @NonNull
  public final BackgroundView btnBackgroundView;

  @NonNull
  public final LabelView emptyDescriptionView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LabelView emptyTitleView;

  @NonNull
  public final Group multiSelectGroup;

  /**
   * Holds the same object as the private root field, because bind fills both from one cast of the
   * root view.
   */
  @NonNull
  public final ConstraintLayout personListMainLayout;

  @NonNull
  public final LabelView personListHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final ActionButton selectPersonListBtn;

  /**
   * Private so that instances come only from bind, after every required child has been found; the
   * constructor itself checks nothing.
   */
  private AddPersonListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ActionButton addPersonSecondaryBtn, @NonNull ActionButton addPersonsBtn,
      @NonNull BackgroundView btnBackgroundView, @NonNull LabelView emptyDescriptionView,
      @NonNull Group emptyGroup, @NonNull ImageView emptyImageView,
      @NonNull LabelView emptyTitleView, @NonNull Group multiSelectGroup,
      @NonNull ConstraintLayout personListMainLayout, @NonNull LabelView personListHeader,
      @NonNull RecyclerView recyclerView, @NonNull RefreshLayout refreshLayout,
      @NonNull ActionButton selectPersonListBtn) {
    this.rootLayout = rootLayout;
    this.addPersonSecondaryBtn = addPersonSecondaryBtn;
    this.addPersonsBtn = addPersonsBtn;
    this.btnBackgroundView = btnBackgroundView;
    this.emptyDescriptionView = emptyDescriptionView;
    this.emptyGroup = emptyGroup;
    this.emptyImageView = emptyImageView;
    this.emptyTitleView = emptyTitleView;
    this.multiSelectGroup = multiSelectGroup;
    this.personListMainLayout = personListMainLayout;
    this.personListHeader = personListHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectPersonListBtn = selectPersonListBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AddPersonListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the resource id of the lookup that failed.
    missingId: {
      id = R.id.addPersonSecondaryBtn;
      ActionButton addPersonSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first null, so only one missing view is
      // reported; if both addPersonsBtn and recyclerView were missing, the message would name
      // addPersonsBtn.
      if (addPersonSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.addPersonsBtn;
      ActionButton addPersonsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPersonsBtn == null) {
        break missingId;
      }

      id = R.id.btnBackgroundView;
      BackgroundView btnBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundView == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionView;
      LabelView emptyDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyTitleView;
      LabelView emptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleView == null) {
        break missingId;
      }

      id = R.id.multiSelectGroup;
      Group multiSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectGroup == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out; a root that is
      // not a ConstraintLayout throws ClassCastException here instead, after the eight lookups
      // above have succeeded.
      ConstraintLayout personListMainLayout = (ConstraintLayout) rootView;

      id = R.id.personListHeader;
      LabelView personListHeader = ViewBindings.findChildViewById(rootView, id);
      if (personListHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectPersonListBtn;
      ActionButton selectPersonListBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonListBtn == null) {
        break missingId;
      }

      // The root view is passed twice: once for the private field behind getRoot and once, already
      // cast, as personListMainLayout.
      return new AddPersonListBinding((ConstraintLayout) rootView, addPersonSecondaryBtn,
          addPersonsBtn, btnBackgroundView, emptyDescriptionView, emptyGroup, emptyImageView,
          emptyTitleView, multiSelectGroup, personListMainLayout, personListHeader, recyclerView,
          refreshLayout, selectPersonListBtn);
    }
    // Turns the numeric id back into its full resource name for the message;
    // Resources.getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
