/*
 * View binding for an address list item. inflate inflates the layout, optionally adds it to the
 * parent, then passes it to createFromView. createFromView looks up each required child by id in a
 * fixed order and builds the holder only if all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class getNavigateUp implements tryDelegateConstrainedWorkSpec {
   public final ImageView addressIconView;
   public final addPersonOcrListener addressNameView;
   public final addPersonOcrListener addressTextView;
   public final ConstraintLayout container;
   /**
    * Holds the same object as container, because both come from casting the inflated root view.
    */
   private final ConstraintLayout rootLayout;
   public final View editButton;
   public final addPagoPaymentEntitySelector incompleteAddressView;
   public final RadioButton isSelectedView;

   @Override
   public View getRoot() {
      return getLayout();
   }

   private getNavigateUp(ConstraintLayout rootLayout, ImageView addressIconView, addPersonOcrListener addressNameView, addPersonOcrListener addressTextView, ConstraintLayout container, View editButton, addPagoPaymentEntitySelector incompleteAddressView, RadioButton isSelectedView) {
      this.rootLayout = rootLayout;
      this.addressIconView = addressIconView;
      this.addressNameView = addressNameView;
      this.addressTextView = addressTextView;
      this.container = container;
      this.editButton = editButton;
      this.incompleteAddressView = incompleteAddressView;
      this.isSelectedView = isSelectedView;
   }

   public static getNavigateUp inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that the addView call below does any attaching, while the parent
      // still supplies layout params during inflation.
      View view = inflater.inflate(ro.fenbeto.pay.R.layout.list_item_address, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return createFromView(view);
   }

   public static getNavigateUp createFromView(View view) {
      // No else branch updates this for the incompleteAddressView lookup, so this preset id is the
      // one reported when that child is missing.
      int missingId = ro.fenbeto.pay.R.id.incompleteAddressView;
      ImageView addressIcon = (ImageView) getPendingIntent.read(view, ro.fenbeto.pay.R.id.addressIcon);
      if (addressIcon != null) {
         addPersonOcrListener addressName = (addPersonOcrListener) getPendingIntent.read(view, ro.fenbeto.pay.R.id.addressName);
         if (addressName != null) {
            addPersonOcrListener addressText = (addPersonOcrListener) getPendingIntent.read(view, ro.fenbeto.pay.R.id.addressText);
            if (addressText != null) {
               // The root itself serves as container, and the unchecked cast throws
               // ClassCastException if the layout's root is not a ConstraintLayout.
               ConstraintLayout layout = (ConstraintLayout)view;
               View editBtn = getPendingIntent.read(view, ro.fenbeto.pay.R.id.editBtn);
               if (editBtn != null) {
                  addPagoPaymentEntitySelector incompleteAddress = (addPagoPaymentEntitySelector) getPendingIntent.read(view, ro.fenbeto.pay.R.id.incompleteAddressView);
                  if (incompleteAddress != null) {
                     // Set before the lookup so that a null isSelectedView reports its own id.
                     missingId = ro.fenbeto.pay.R.id.isSelectedView;
                     RadioButton isSelected = (RadioButton) getPendingIntent.read(view, ro.fenbeto.pay.R.id.isSelectedView);
                     if (isSelected != null) {
                        return new getNavigateUp((ConstraintLayout)view, addressIcon, addressName, addressText, layout, editBtn, incompleteAddress, isSelected);
                     }
                  }
               } else {
                  missingId = ro.fenbeto.pay.R.id.editBtn;
               }
            } else {
               missingId = ro.fenbeto.pay.R.id.addressText;
            }
         } else {
            missingId = ro.fenbeto.pay.R.id.addressName;
         }
      } else {
         missingId = ro.fenbeto.pay.R.id.addressIcon;
      }

      // getResourceName returns the package:type/entry form, which makes the error message
      // readable.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public ConstraintLayout getLayout() {
      return this.rootLayout;
   }
}
