/*
 * Holds typed references to the consent screen's views, taken from an already inflated view tree
 * whose root is a ConstraintLayout. The static bind looks up each required child in a fixed order.
 * It builds the binding only when every child is present; otherwise it throws a
 * NullPointerException naming the first id it did not find. Once built, the fields are final and
 * getRoot returns the root the lookups started from.
 */
package o;

import domain.StyledButton;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ConsentBinding implements ViewBinding {
   public final CheckBox acceptConsentCheckBox;

   public final Barrier barrier;

   public final BackgroundView backgroundView;

   public final LinearLayout consentAdv;

   public final ImageView consentImage;

   public final Group consentRadioGroup;

   public final StyledTextView consentRadioGroupTitle;

   public final StyledTextView consentReadMore;

   /**
    * Not looked up by id: bind passes the root view here, so this is the same object getRoot
    * returns.
    */
   public final ConstraintLayout contentLayout;

   public final StyledButton continueBtn;

   public final StyledButton laterBtn;

   /**
    * Root of the bound tree, kept private and exposed only through getRoot.
    */
   private final ConstraintLayout rootView;

   public final OptionRadioGroup radioGroup;

   public final ScrollView scrollView;

   public final StyledTextView subtitle;

   public final StyledTextView title;

   /**
    * Only bind calls this constructor. The parameter order differs from the field order, with
    * contentLayout after laterBtn, so arguments must be matched by position rather than by name.
    */
   private ConsentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CheckBox acceptConsentCheckBox,
      @NonNull Barrier barrier,
      @NonNull BackgroundView backgroundView,
      @NonNull LinearLayout consentAdv,
      @NonNull ImageView consentImage,
      @NonNull Group consentRadioGroup,
      @NonNull StyledTextView consentRadioGroupTitle,
      @NonNull StyledTextView consentReadMore,
      @NonNull StyledButton continueBtn,
      @NonNull StyledButton laterBtn,
      @NonNull ConstraintLayout contentLayout,
      @NonNull OptionRadioGroup radioGroup,
      @NonNull ScrollView scrollView,
      @NonNull StyledTextView subtitle,
      @NonNull StyledTextView title
   ) {
      this.rootView = rootView;
      this.acceptConsentCheckBox = acceptConsentCheckBox;
      this.barrier = barrier;
      this.backgroundView = backgroundView;
      this.consentAdv = consentAdv;
      this.consentImage = consentImage;
      this.consentRadioGroup = consentRadioGroup;
      this.consentRadioGroupTitle = consentRadioGroupTitle;
      this.consentReadMore = consentReadMore;
      this.continueBtn = continueBtn;
      this.laterBtn = laterBtn;
      this.contentLayout = contentLayout;
      this.radioGroup = radioGroup;
      this.scrollView = scrollView;
      this.subtitle = subtitle;
      this.title = title;
   }

   @NonNull
   public static ConsentBinding bind(@NonNull View view) {
      // id always holds the id of the lookup just attempted, so a failing nested check reaches the
      // throw below still naming that view; for example, if continueBtn is absent the chain stops
      // there and the message names continueBtn.
      int id = ro.fenbeto.pay.R.id.acceptConsentCb;
      // Each later lookup runs only if this one found a view, so a call reports at most one
      // missing view.
      CheckBox acceptConsentCheckBox = (CheckBox)ViewBindings.findChildViewById(view, id);
      if (acceptConsentCheckBox != null) {
         id = ro.fenbeto.pay.R.id.barrier;
         Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, id);
         if (barrier != null) {
            id = ro.fenbeto.pay.R.id.btnBackgroundView;
            BackgroundView backgroundView = (BackgroundView)ViewBindings.findChildViewById(view, id);
            if (backgroundView != null) {
               id = ro.fenbeto.pay.R.id.consentAdv;
               LinearLayout consentAdv = (LinearLayout)ViewBindings.findChildViewById(view, id);
               if (consentAdv != null) {
                  id = ro.fenbeto.pay.R.id.consentImage;
                  ImageView consentImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (consentImage != null) {
                     id = ro.fenbeto.pay.R.id.consentRadioGroup;
                     Group consentRadioGroup = (Group)ViewBindings.findChildViewById(view, id);
                     if (consentRadioGroup != null) {
                        id = ro.fenbeto.pay.R.id.consentRadioGroupTitle;
                        StyledTextView consentRadioGroupTitle = (StyledTextView)ViewBindings.findChildViewById(view, id);
                        if (consentRadioGroupTitle != null) {
                           id = ro.fenbeto.pay.R.id.consentReadMore;
                           StyledTextView consentReadMore = (StyledTextView)ViewBindings.findChildViewById(view, id);
                           if (consentReadMore != null) {
                              id = ro.fenbeto.pay.R.id.continueBtn;
                              StyledButton continueBtn = (StyledButton)ViewBindings.findChildViewById(view, id);
                              if (continueBtn != null) {
                                 id = ro.fenbeto.pay.R.id.laterBtn;
                                 StyledButton laterBtn = (StyledButton)ViewBindings.findChildViewById(view, id);
                                 if (laterBtn != null) {
                                    // The root itself is cast here, after laterBtn is found. A
                                    // root that is not a ConstraintLayout then fails with
                                    // ClassCastException instead of the missing-view error.
                                    ConstraintLayout rootView = (ConstraintLayout)view;
                                    id = ro.fenbeto.pay.R.id.radioGroup;
                                    OptionRadioGroup radioGroup = (OptionRadioGroup)ViewBindings.findChildViewById(view, id);
                                    if (radioGroup != null) {
                                       id = ro.fenbeto.pay.R.id.scrollView;
                                       ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, id);
                                       if (scrollView != null) {
                                          id = ro.fenbeto.pay.R.id.subtitle;
                                          StyledTextView subtitle = (StyledTextView)ViewBindings.findChildViewById(view, id);
                                          if (subtitle != null) {
                                             // Unlike the other ids, title comes from the R class
                                             // of common.ui, so the layout must use that module's
                                             // id for this view.
                                             id = common.ui.R.id.title;
                                             StyledTextView title = (StyledTextView)ViewBindings.findChildViewById(view, id);
                                             if (title != null) {
                                                // Reached only when all fourteen child lookups
                                                // returned views; rootView fills both the root and
                                                // the contentLayout parameters.
                                                return new ConsentBinding(
                                                   rootView, acceptConsentCheckBox, barrier, backgroundView, consentAdv, consentImage, consentRadioGroup, consentRadioGroupTitle, consentReadMore, continueBtn, laterBtn, rootView, radioGroup, scrollView, subtitle, title
                                                );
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

      // Turns the numeric id into its resource name so the error is readable. A found view of the
      // wrong type would already have thrown ClassCastException at its cast above.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same object as contentLayout.
      return this.rootView;
   }
}
