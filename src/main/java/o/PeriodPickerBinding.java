/*
 * Binds the period picker layout. bind looks up eight required children of a ConstraintLayout root
 * in a fixed order, then either returns a binding whose final fields point at them or throws a
 * NullPointerException naming the first id it could not find. contentLayout is not a separate view
 * but the root itself.
 */
package o;

import domain.StyledButton;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PeriodPickerBinding implements ViewBinding {
   public final BackgroundView backgroundView;

   public final PickerView customPeriodView;

   /**
    * Same type as customPeriodView; the two are told apart only by their ids, so swapping them in
    * the layout would not be caught here.
    */
   public final PickerView datePicker;

   public final StyledTextView datePickerTitle;

   public final ConstraintLayout contentLayout;

   public final OptionRadioGroup periodLengthRadioGroup;

   public final StyledTextView periodPickerError;

   public final StyledTextView periodPickerTitle;

   public final StyledButton selectDateBtn;

   private final ConstraintLayout rootView;

   /**
    * Called only from bind, which passes the root for both rootView and contentLayout.
    */
   private PeriodPickerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull BackgroundView backgroundView,
      @NonNull PickerView customPeriodView,
      @NonNull PickerView datePicker,
      @NonNull StyledTextView datePickerTitle,
      @NonNull ConstraintLayout contentLayout,
      @NonNull OptionRadioGroup periodLengthRadioGroup,
      @NonNull StyledTextView periodPickerError,
      @NonNull StyledTextView periodPickerTitle,
      @NonNull StyledButton selectDateBtn
   ) {
      this.rootView = rootView;
      this.backgroundView = backgroundView;
      this.customPeriodView = customPeriodView;
      this.datePicker = datePicker;
      this.datePickerTitle = datePickerTitle;
      this.contentLayout = contentLayout;
      this.periodLengthRadioGroup = periodLengthRadioGroup;
      this.periodPickerError = periodPickerError;
      this.periodPickerTitle = periodPickerTitle;
      this.selectDateBtn = selectDateBtn;
   }

   @NonNull
   public static PeriodPickerBinding bind(@NonNull View view) {
      // id is overwritten before every lookup, so when a check fails it still holds that view's id
      // for the error message; for example, a missing datePicker leaves id at R.id.datePicker.
      int id = ro.fenbeto.pay.R.id.btnBackgroundView;
      BackgroundView backgroundView = (BackgroundView)ViewBindings.findChildViewById(view, id);
      if (backgroundView != null) {
         id = ro.fenbeto.pay.R.id.customPeriodView;
         PickerView customPeriodView = (PickerView)ViewBindings.findChildViewById(view, id);
         if (customPeriodView != null) {
            id = ro.fenbeto.pay.R.id.datePicker;
            PickerView datePicker = (PickerView)ViewBindings.findChildViewById(view, id);
            if (datePicker != null) {
               id = ro.fenbeto.pay.R.id.datePickerTitle;
               StyledTextView datePickerTitle = (StyledTextView)ViewBindings.findChildViewById(view, id);
               if (datePickerTitle != null) {
                  // The root is cast only after the first four lookups succeed, so a
                  // non-ConstraintLayout root with one of those views missing reports the missing
                  // view rather than a ClassCastException.
                  ConstraintLayout rootView = (ConstraintLayout)view;
                  id = ro.fenbeto.pay.R.id.periodLengthRadioGroup;
                  OptionRadioGroup periodLengthRadioGroup = (OptionRadioGroup)ViewBindings.findChildViewById(view, id);
                  if (periodLengthRadioGroup != null) {
                     id = ro.fenbeto.pay.R.id.periodPickerError;
                     StyledTextView periodPickerError = (StyledTextView)ViewBindings.findChildViewById(view, id);
                     if (periodPickerError != null) {
                        id = ro.fenbeto.pay.R.id.periodPickerTitle;
                        StyledTextView periodPickerTitle = (StyledTextView)ViewBindings.findChildViewById(view, id);
                        if (periodPickerTitle != null) {
                           id = ro.fenbeto.pay.R.id.selectDateBtn;
                           StyledButton selectDateBtn = (StyledButton)ViewBindings.findChildViewById(view, id);
                           if (selectDateBtn != null) {
                              // Reached only when all eight lookups found views.
                              return new PeriodPickerBinding(rootView, backgroundView, customPeriodView, datePicker, datePickerTitle, rootView, periodLengthRadioGroup, periodPickerError, periodPickerTitle, selectDateBtn);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Shared failure path for every nested check.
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
