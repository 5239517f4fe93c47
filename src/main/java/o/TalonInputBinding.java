/*
 * Binds the talon input layout to typed fields. bind looks up seven required children of a
 * ConstraintLayout root in order, then returns the binding or throws a NullPointerException naming
 * the missing id. contentLayout receives the root itself.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TalonInputBinding implements ViewBinding {
   public final LinearLayout bottomButtons;

   public final ConstraintLayout contentLayout;

   public final FrameLayout extraScreens;

   public final FrameLayout inputField;

   public final ImageButton nextBtn;

   public final ImageButton prevBtn;

   private final ConstraintLayout rootView;

   public final ScrollView scrollView;

   public final TalonView talonView;

   /**
    * The parameter order puts contentLayout between nextBtn and prevBtn, unlike the fields, and
    * bind relies on that position.
    */
   private TalonInputBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtons,
      @NonNull FrameLayout extraScreens,
      @NonNull FrameLayout inputField,
      @NonNull ImageButton nextBtn,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ImageButton prevBtn,
      @NonNull ScrollView scrollView,
      @NonNull TalonView talonView
   ) {
      this.rootView = rootView;
      this.bottomButtons = bottomButtons;
      this.extraScreens = extraScreens;
      this.inputField = inputField;
      this.nextBtn = nextBtn;
      this.contentLayout = contentLayout;
      this.prevBtn = prevBtn;
      this.scrollView = scrollView;
      this.talonView = talonView;
   }

   @NonNull
   public static TalonInputBinding bind(@NonNull View view) {
      // id reported if a required child view is missing
      int id = ro.fenbeto.pay.R.id.prevBtn;
      // The first four failures set id in their else branches below. prevBtn needs none because id
      // starts with its value, and scrollView and talonView set it before their lookups. So a
      // missing extraScreens leaves id at R.id.extraScreens, and a missing prevBtn leaves the
      // initial value.
      LinearLayout bottomButtons = (LinearLayout)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.bottomButtons);
      if (bottomButtons != null) {
         FrameLayout extraScreens = (FrameLayout)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.extraScreens);
         if (extraScreens != null) {
            FrameLayout inputField = (FrameLayout)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.inputField);
            if (inputField != null) {
               ImageButton nextBtn = (ImageButton)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.nextBtn);
               if (nextBtn != null) {
                  // Cast after the first four lookups; if one of them fails, the error names that
                  // view rather than raising ClassCastException.
                  ConstraintLayout rootView = (ConstraintLayout)view;
                  ImageButton prevBtn = (ImageButton)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.prevBtn);
                  if (prevBtn != null) {
                     // Updated only once prevBtn is found, so reordering these assignments would
                     // make the message name the wrong view.
                     id = ro.fenbeto.pay.R.id.scrollView;
                     ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.scrollView);
                     if (scrollView != null) {
                        id = ro.fenbeto.pay.R.id.talonView;
                        TalonView talonView = (TalonView)ViewBindings.findChildViewById(view, ro.fenbeto.pay.R.id.talonView);
                        if (talonView != null) {
                           // rootView is passed twice, filling both the private root and the
                           // public contentLayout.
                           return new TalonInputBinding(rootView, bottomButtons, extraScreens, inputField, nextBtn, rootView, prevBtn, scrollView, talonView);
                        }
                     }
                  }
               } else {
                  id = ro.fenbeto.pay.R.id.nextBtn;
               }
            } else {
               id = ro.fenbeto.pay.R.id.inputField;
            }
         } else {
            id = ro.fenbeto.pay.R.id.extraScreens;
         }
      } else {
         id = ro.fenbeto.pay.R.id.bottomButtons;
      }

      // Any missing view ends here, and getResourceName turns its numeric id into a readable name
      // for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
