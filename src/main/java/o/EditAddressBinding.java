/*
 * Binds an address-editing screen's views to eight settable values: a city, a county, a delivery
 * address, a title, room and building info texts, and two flags for address validity and button
 * enabling. Each setter stores its value, sets its own bit in dirtyFlags, notifies observers and
 * asks for a rebind. executeBindings later reads and clears those bits under the lock and
 * refreshes only the views tied to bits that were set. Bit 0x200 marks a full rebind, set by
 * invalidateAll. That bit additionally loads the fixed header and hint strings and the scroll
 * shadows, which never change afterwards.
 */
package o;

import androidx.constraintlayout.widget.Guideline;
import shared.DrawableLoader;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ro.fenbeto.commons.model.address.CardDeliveryCity;
import ro.fenbeto.commons.model.address.CardDeliveryCounty;

public final class EditAddressBinding extends EditAddressBindingBase {
   /**
    * Maps view ids with no binding tag to fixed slots 16 through 23 of the array that mapBindings
    * fills; the constructor reads those slots back by the same numbers.
    */
   private static final SparseIntArray viewIndexes = new SparseIntArray();
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private final OneOffUIEventFinishFlowError scrollView;
   /**
    * Bit set of pending changes: 1 city, 2 address, 4 addressValid, 8 title, 16 county, 32
    * roomInfo, 128 buildingInfo, 256 buttonEnabled, 512 full rebind. Reads and writes happen
    * inside synchronized(this).
    */
   private long dirtyFlags;

   static {
      // The slot numbers here must match the casts in the private constructor, or a view lands in
      // the wrong field or the cast fails.
      viewIndexes.put(ro.fenbeto.pay.R.id.confirmMoneyTransferScrollview, 16);
      viewIndexes.put(ro.fenbeto.pay.R.id.startMargin, 17);
      viewIndexes.put(ro.fenbeto.pay.R.id.endMargin, 18);
      viewIndexes.put(ro.fenbeto.pay.R.id.editAddressBuildingInfo, 19);
      viewIndexes.put(ro.fenbeto.pay.R.id.editAddressRoomInfo, 20);
      viewIndexes.put(ro.fenbeto.pay.R.id.editAddressInfoIcon, 21);
      viewIndexes.put(ro.fenbeto.pay.R.id.editAddressInfoText, 22);
      viewIndexes.put(ro.fenbeto.pay.R.id.editAddressBtnContainer, 23);
   }

   public EditAddressBinding(BindingComponent bindingComponent, View root) {
      // Asks mapBindings for a 24-slot array (indices 0 to 23) covering both tagged views and the
      // ids in viewIndexes, then hands it to the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIndexes));
   }

   private EditAddressBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast to the type the base class expects. A change in the layout or in
      // viewIndexes must be matched here slot for slot.
      super(bindingComponent, root, (OneOffUIEventFinishFlow)bindings[16], (FrameLayout)bindings[23], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[11], (LinearLayout)bindings[19], (Button)bindings[15], (WorkflowViewModelobserveMotionTasks3)bindings[5], (WorkflowViewModelobserveMotionTasks3)bindings[6], (TextView)bindings[4], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[12], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[13], (TextView)bindings[3], (ImageView)bindings[21], (TextView)bindings[22], (WorkflowViewModelobserveMotionTasks3)bindings[7], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[10], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[9], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[14], (LinearLayout)bindings[20], (WorkflowViewModelobserveErrorCaptureActivityResult1)bindings[8], (Guideline)bindings[18], (Guideline)bindings[17], (androidx.appcompat.widget.Toolbar)bindings[1]);
      // The value is replaced by 512 when invalidateAll runs at the end of this constructor.
      this.dirtyFlags = -1L;
      // Clears the tag of every bound view once the array has been built from the layout.
      this.entryInput.setTag(null);
      this.confirmButton.setTag(null);
      this.countrySelector.setTag(null);
      this.countySelector.setTag(null);
      this.buildingInfoText.setTag(null);
      this.blockInput.setTag(null);
      this.floorInput.setTag(null);
      this.roomInfoText.setTag(null);
      this.citySelector.setTag(null);
      this.streetNumberInput.setTag(null);
      this.apartmentInput.setTag(null);
      this.codeInput.setTag(null);
      this.streetNameInput.setTag(null);
      // Slot 0 holds the root ConstraintLayout, kept here because the base constructor takes no
      // such parameter.
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Slot 2 holds the scrolling container whose shadow drawables are set during a full rebind.
      this.scrollView = (OneOffUIEventFinishFlowError)bindings[2];
      this.scrollView.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Overwrites, rather than ORs, the flags with only the full-rebind bit. Every mask in
         // executeBindings includes 0x200, so every view block runs on the next pass.
         this.dirtyFlags = 512L;
      }

      // Called outside the lock so that the rebind request does not hold this object's monitor.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including the full-rebind bit, until executeBindings swaps
         // the flags to zero.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void setCity(CardDeliveryCity city) {
      // The field is written before the flag is set. A rebind that sees bit 1 then reads the new
      // city. The other setters follow the same order with their own bit and property id.
      this.city = city;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Passes this property's numeric id to observers. Each setter uses a different id, here 74
      // for the city.
      this.notifyPropertyChanged(74);
      super.requestRebind();
   }

   @Override
   public void setAddress(DeliveryAddress address) {
      this.address = address;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(6);
      super.requestRebind();
   }

   @Override
   public void setAddressValid(boolean addressValid) {
      this.addressValid = addressValid;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(293);
      super.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(579);
      super.requestRebind();
   }

   @Override
   public void setCounty(CardDeliveryCounty county) {
      this.county = county;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(97);
      super.requestRebind();
   }

   @Override
   public void setRoomInfo(String roomInfo) {
      this.roomInfo = roomInfo;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(179);
      super.requestRebind();
   }

   @Override
   public void setBuildingInfo(String buildingInfo) {
      this.buildingInfo = buildingInfo;
      synchronized(this) {
         // Bit 128 pairs with mask 0x280 in executeBindings, which refreshes only
         // buildingInfoText.
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(115);
      super.requestRebind();
   }

   @Override
   public void setButtonEnabled(boolean buttonEnabled) {
      this.buttonEnabled = buttonEnabled;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(248);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Takes a snapshot of the flags and resets them in one locked step. A setter that runs
         // during binding then sets a fresh bit, which the next pass picks up, so that change is
         // not lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Values are read outside the lock. A setter racing with this pass may be seen here and also
      // flagged again, which only causes one more rebind.
      CardDeliveryCity city = this.city;
      DeliveryAddress address = this.address;
      boolean addressValid = this.addressValid;
      String title = this.title;
      CardDeliveryCounty county = this.county;
      String roomInfo = this.roomInfo;
      String buildingInfo = this.buildingInfo;
      boolean buttonEnabled = this.buttonEnabled;
      String cityName = null;
      // 0x201 is the city bit or the full-rebind bit. With a null city, cityName stays null and
      // the city selector's value is set to null at the end of the pass.
      if ((0x201L & dirtyFlags) != 0L && city != null) {
         cityName = city.getCityName();
      }

      String cityStreetNumber = null;
      String cityStreetName = null;
      String cityCode = null;
      String cityBlockName = null;
      String cityEntryName = null;
      String cityFloorName = null;
      String cityAppartmentNumber = null;
      // All seven address parts are read only when the address bit or the full-rebind bit is set.
      // A null address leaves all seven null, and the input fields are then set to null.
      if ((0x202L & dirtyFlags) != 0L && address != null) {
         cityStreetNumber = address.getStreetNumber();
         cityStreetName = address.getStreetName();
         // The code value comes through DeliveryAddress.dispatch with the address and its identity
         // hash, not through a getter like the other parts.
         cityCode = (String)DeliveryAddress.dispatch(new Object[]{address}, -518153231, 518153231, System.identityHashCode(address));
         cityBlockName = address.getBlockName();
         cityEntryName = address.getEntryName();
         cityFloorName = address.getFloorName();
         cityAppartmentNumber = address.getAppartmentNumber();
      }

      String countyName = null;
      if ((0x210L & dirtyFlags) != 0L && county != null) {
         countyName = county.getCountyName();
      }

      // Runs only on a full rebind, so resource strings are looked up once and not again on each
      // setter call. Each string is resolved from the view's own resources.
      if ((0x200L & dirtyFlags) != 0L) {
         this.entryInput.setHeaderText(this.entryInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.entry_header));
         this.entryInput.setHintText(this.entryInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.entry_hint));
         TextBindings.setText(this.confirmButton, this.confirmButton.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.button_text));
         WorkflowViewModelobservePoaTasks3.setHeader(this.countrySelector, this.countrySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.country_label));
         WorkflowViewModelobservePoaTasks3.setHint(this.countrySelector, this.countrySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.country_label));
         WorkflowViewModelobservePoaTasks3.setValue(this.countrySelector, this.countrySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.country_value));
         WorkflowViewModelobservePoaTasks3.setHeader(this.countySelector, this.countySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.county_header));
         // setDefaults is called after setHeader and before setHint for both the county and city
         // selectors. Keep this order when editing.
         WorkflowViewModelobservePoaTasks3.setDefaults(this.countySelector);
         WorkflowViewModelobservePoaTasks3.setHint(this.countySelector, this.countySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.county_hint));
         this.blockInput.setHeaderText(this.blockInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.block_header));
         this.blockInput.setHintText(this.blockInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.block_hint));
         this.floorInput.setHeaderText(this.floorInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.floor_label));
         this.floorInput.setHintText(this.floorInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.floor_label));
         WorkflowViewModelobservePoaTasks3.setHeader(this.citySelector, this.citySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.city_header));
         WorkflowViewModelobservePoaTasks3.setDefaults(this.citySelector);
         WorkflowViewModelobservePoaTasks3.setHint(this.citySelector, this.citySelector.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.city_hint));
         this.streetNumberInput.setHeaderText(this.streetNumberInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.street_number_label));
         this.streetNumberInput.setHintText(this.streetNumberInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.street_number_label));
         this.apartmentInput.setHeaderText(this.apartmentInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.apartment_header));
         this.apartmentInput.setHintText(this.apartmentInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.apartment_hint));
         this.codeInput.setHeaderText(this.codeInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.code_header));
         this.codeInput.setHintText(this.codeInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.code_hint));
         this.streetNameInput.setHeaderText(this.streetNameInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.street_name_header));
         this.streetNameInput.setHintText(this.streetNameInput.getResources().getString(CaptureValidationBubblePresenter_Factory.Strings.street_name_hint));
         // Both shadow drawables are loaded through DrawableLoader with the scroll view's context.
         this.scrollView.setShadowBottom(DrawableLoader.loadDrawable(this.scrollView.getContext(), ro.fenbeto.pay.R.drawable.shadow_bottom_to_up));
         this.scrollView.setShadowTop(DrawableLoader.loadDrawable(this.scrollView.getContext(), ro.fenbeto.pay.R.drawable.shadow_top_to_bottom));
      }

      // Each input takes the matching part read above. On a full rebind with a null address, every
      // input is set to null text.
      if ((0x202L & dirtyFlags) != 0L) {
         this.entryInput.setInputText(cityEntryName);
         this.blockInput.setInputText(cityBlockName);
         this.floorInput.setInputText(cityFloorName);
         this.streetNumberInput.setInputText(cityStreetNumber);
         this.apartmentInput.setInputText(cityAppartmentNumber);
         this.codeInput.setInputText(cityCode);
         this.streetNameInput.setInputText(cityStreetName);
      }

      // Mask 0x300 covers bit 256 and the full-rebind bit. Example: after setButtonEnabled(false)
      // the flags are 256, 0x300 & 256 is 256, so only this block runs among the address-related
      // ones.
      if ((0x300L & dirtyFlags) != 0L) {
         this.confirmButton.setEnabled(buttonEnabled);
      }

      if ((0x210L & dirtyFlags) != 0L) {
         WorkflowViewModelobservePoaTasks3.setValue(this.countySelector, countyName);
      }

      if ((0x280L & dirtyFlags) != 0L) {
         TextBindings.setText(this.buildingInfoText, buildingInfo);
      }

      if ((0x220L & dirtyFlags) != 0L) {
         TextBindings.setText(this.roomInfoText, roomInfo);
      }

      // Room info visibility follows addressValid, while its text follows roomInfo (bit 32). The
      // two are refreshed independently.
      if ((0x204L & dirtyFlags) != 0L) {
         ViewBindingAdapters.setVisible(this.roomInfoText, addressValid);
      }

      // Uses the cityName computed under the same 0x201 mask, so the name and this update always
      // run together.
      if ((0x201L & dirtyFlags) != 0L) {
         WorkflowViewModelobservePoaTasks3.setValue(this.citySelector, cityName);
      }

      // The toolbar title is set even when title is null, which happens on a full rebind before
      // setTitle is called.
      if ((0x208L & dirtyFlags) != 0L) {
         this.toolbar.setTitle(title);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always returns false, so no field-change callback ever marks this binding dirty. Only the
      // setters and invalidateAll do.
      return false;
   }
}
