/*
 * Holds typed references to the views of the fragment_person_consulting layout, whose root is a
 * ConstraintLayout. inflate builds the view tree from that layout and hands it to bind; bind can
 * also be called directly on a tree inflated elsewhere. bind looks up each required child by id in
 * a fixed order and throws a NullPointerException naming the first id that comes back null, so an
 * instance exists only when every looked-up child is present. The root serves both as the value
 * getRoot returns and as the public layout field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;

public final class FragmentPersonConsultingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BackgroundView btnBackgroundView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LabelView consultancyInfoMessage;

  @NonNull
  public final ActionButton continueBtn;

  @NonNull
  public final CheckBox firstCheckbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ActionButton laterBtn;

  /**
   * Same object as the private root field: bind sets both from the root view rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox secondCheckbox;

  @NonNull
  public final LabelView subtitle;

  @NonNull
  public final LabelView title;

  private FragmentPersonConsultingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BackgroundView btnBackgroundView, @NonNull ImageView closeBtn,
      @NonNull LabelView consultancyInfoMessage, @NonNull ActionButton continueBtn,
      @NonNull CheckBox firstCheckbox, @NonNull ImageView image, @NonNull ActionButton laterBtn,
      @NonNull ConstraintLayout layout, @NonNull ScrollView scrollView,
      @NonNull CheckBox secondCheckbox, @NonNull LabelView subtitle, @NonNull LabelView title) {
    this.rootLayout = rootLayout;
    this.btnBackgroundView = btnBackgroundView;
    this.closeBtn = closeBtn;
    this.consultancyInfoMessage = consultancyInfoMessage;
    this.continueBtn = continueBtn;
    this.firstCheckbox = firstCheckbox;
    this.image = image;
    this.laterBtn = laterBtn;
    this.layout = layout;
    this.scrollView = scrollView;
    this.secondCheckbox = secondCheckbox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPersonConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false for attachToParent means the parent only supplies layout parameters. The
    // returned root is not added to it, so the caller must attach getRoot() itself; a null parent
    // is allowed.
    View root = inflater.inflate(R.layout.fragment_person_consulting, parent, false);
    return bind(root);
  }

  @NonNull
  public static FragmentPersonConsultingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the throw below, with id left
    // at the value of the failed lookup; a layout without secondCheckbox fails after the first
    // eight lookups succeed and reports secondCheckbox.
    missingId: {
      id = R.id.btnBackgroundView;
      BackgroundView btnBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundView == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.consultancyInfoMessage;
      LabelView consultancyInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (consultancyInfoMessage == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      ActionButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.firstCheckbox;
      CheckBox firstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      ActionButton laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot break out of the block; a root of another type throws
      // ClassCastException here once the first seven lookups have passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondCheckbox;
      CheckBox secondCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckbox == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LabelView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from c.a.R rather than the app's own R
      // class, so it matches only if the layout's title view uses that class's id.
      id = c.a.R.id.title;
      LabelView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPersonConsultingBinding((ConstraintLayout) rootView, btnBackgroundView,
          closeBtn, consultancyInfoMessage, continueBtn, firstCheckbox, image, laterBtn, layout,
          scrollView, secondCheckbox, subtitle, title);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
