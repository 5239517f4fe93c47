/*
 * Binds a phone-number entry screen: each setter stores its value, sets its own bit in dirtyFlags
 * under the object lock, raises a property-change notification and schedules a rebind.
 * applyBindings later takes and clears the flags, then writes to each view only the values whose
 * bits are set. Bit 0x8000 means a full rebind and is part of every mask tested, so the first pass
 * after invalidateBindings updates every bound view. Bits 0x10000 to 0x80000 record which branch a
 * derived value took during the current pass.
 */
package app;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import o.TextBindings;
import o.ViewBindingAdapters;

public final class PhoneNumberBindingImpl extends PhoneNumberBinding {
   // Views without binding expressions, mapped to their index in the bound views array
   private static final SparseIntArray viewsWithIds;
   /**
    * Starts with all bits set; the constructor's call to invalidateBindings then replaces this
    * with the full-rebind bit alone.
    */
   private long dirtyFlags = -1L;

   public PhoneNumberBindingImpl(BindingComponent bindingComponent, View view) {
      // The array size of 12 must cover the highest slot used, 11, in the constructor casts and
      // viewsWithIds.
      this(bindingComponent, view, mapViews(bindingComponent, view, 12, null, viewsWithIds));
   }

   private PhoneNumberBindingImpl(BindingComponent bindingComponent, View view, Object[] views) {
      // Each slot is cast to the view type expected at that position; slot 0 is the root
      // ConstraintLayout and slot 1 the Toolbar.
      super(bindingComponent, view, (ActionButton)views[6], (androidx.constraintlayout.widget.ConstraintLayout)views[0], (LinearLayout)views[11], (ActionButton)views[7], (Guideline)views[9], (TextView)views[3], (TextView)views[4], (InputFieldWithPrefix)views[5], (Guideline)views[8], (TextView)views[2], (androidx.appcompat.widget.Toolbar)views[1], (ImageView)views[10]);
      this.continueButton.setTag(null);
      this.rootLayout.setTag(null);
      this.subtitleView.setTag(null);
      this.headingView.setTag(null);
      this.descriptionView.setTag(null);
      this.phoneInput.setTag(null);
      this.secondaryTextView.setTag(null);
      this.toolbar.setTag(null);
      // Attaching the root and then invalidating ensures the first applyBindings runs with the
      // full-rebind bit set.
      this.attachRoot(view);
      this.invalidateBindings();
   }

   @Override
   public void invalidateBindings() {
      synchronized(this) {
         // Assigns rather than ORs, replacing pending bits with 0x8000; this loses nothing because
         // every mask in applyBindings includes that bit.
         this.dirtyFlags = 32768L;
      }

      this.scheduleRebind();
   }

   @Override
   public boolean hasPendingChanges() {
      boolean pending;
      synchronized(this) {
         // Read under the same lock as the setters, so a flag set on another thread is seen.
         pending = this.dirtyFlags != 0L;
      }

      return pending;
   }

   @Override
   public boolean onObservableChanged(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered here, so no field-change callback ever requests a
      // rebind.
      return false;
   }

   @Override
   public void setButtonText(String buttonText) {
      this.buttonText = buttonText;
      synchronized(this) {
         // Bit 0x2 is tested with mask 0x8002 in applyBindings to update the button text; each
         // other setter follows the same pattern with its own bit.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(80);
      super.scheduleRebind();
   }

   @Override
   public void setSecondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(573);
      super.scheduleRebind();
   }

   @Override
   public void setPrefixArrowVisible(boolean prefixArrowVisible) {
      this.prefixArrowVisible = prefixArrowVisible;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(331);
      super.scheduleRebind();
   }

   @Override
   public void setInputEnabled(boolean inputEnabled) {
      this.inputEnabled = inputEnabled;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(330);
      super.scheduleRebind();
   }

   @Override
   public void setButtonDisabled(boolean buttonDisabled) {
      this.buttonDisabled = buttonDisabled;
      synchronized(this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(265);
      super.scheduleRebind();
   }

   @Override
   public void setPhonePrefix(PhonePrefix prefix) {
      this.prefix = prefix;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(96);
      super.scheduleRebind();
   }

   @Override
   public void showFlag() {
      // Only ever sets the flag to true; nothing in this class sets it back to false.
      this.flagVisible = true;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(290);
      super.scheduleRebind();
   }

   @Override
   public void setSubtitleVisible(Boolean subtitleVisible) {
      this.subtitleVisible = subtitleVisible;
      synchronized(this) {
         this.dirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(508);
      super.scheduleRebind();
   }

   @Override
   public void setPhoneNumberText(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(12);
      super.scheduleRebind();
   }

   @Override
   public void showPrefix() {
      this.prefixVisible = true;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(456);
      super.scheduleRebind();
   }

   @Override
   public void setToolbarTitle(String toolbarTitle) {
      this.toolbarTitle = toolbarTitle;
      synchronized(this) {
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(578);
      super.scheduleRebind();
   }

   @Override
   public void setHeading(String heading) {
      this.heading = heading;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(401);
      super.scheduleRebind();
   }

   @Override
   public void setDescription(String description) {
      this.description = description;
      synchronized(this) {
         this.dirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(447);
      super.scheduleRebind();
   }

   @Override
   public void applyBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear happen together under the lock, so a setter that runs during binding
         // sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String buttonText = this.buttonText;
      String secondaryText = this.secondaryText;
      boolean prefixArrowVisible = this.prefixArrowVisible;
      boolean inputEnabled = this.inputEnabled;
      boolean buttonDisabled = this.buttonDisabled;
      PhonePrefix prefix = this.prefix;
      boolean flagVisible = this.flagVisible;
      Boolean subtitleVisible = this.subtitleVisible;
      String phoneNumber = this.phoneNumber;
      boolean prefixVisible = this.prefixVisible;
      String toolbarTitle = this.toolbarTitle;
      String heading = this.heading;
      String description = this.description;
      // Nonzero when the input-enabled bit 0x10 or the full-rebind bit is set.
      long inputFlags = 0x8010L & dirtyFlags;
      String phoneHint;
      if (inputFlags != 0L) {
         boolean inputDisabled = !inputEnabled;
         if (inputFlags != 0L) {
            if (inputDisabled) {
               // Records the branch taken, 0x20000 for disabled and 0x10000 for enabled; neither
               // bit is tested again in this method.
               dirtyFlags |= 131072L;
            } else {
               dirtyFlags |= 65536L;
            }
         }

         // A disabled input gets an empty hint, and an enabled one gets the phone_hint resource.
         phoneHint = inputDisabled ? "" : this.phoneInput.getResources().getString(ModuleR.string.phone_hint);
      } else {
         phoneHint = null;
      }

      // The button is enabled exactly when buttonDisabled is false; when the bit is clear the
      // value is left unused.
      boolean buttonEnabled = (0x8020L & dirtyFlags) != 0L ? !buttonDisabled : false;
      boolean showSubtitle = (0x8100L & dirtyFlags) != 0L ? BaseViewBinding.unboxOrFalse(subtitleVisible) : false;

      long numberFlags = 0x8200L & dirtyFlags;
      boolean numberMissing;
      if (numberFlags != 0L) {
         numberMissing = phoneNumber == null;
         if (numberFlags != 0L) {
            if (numberMissing) {
               // 0x80000 marks a missing number and 0x40000 a present one; only the present case
               // runs the formatter.
               dirtyFlags = 0x80000L | dirtyFlags;
            } else {
               dirtyFlags = 0x40000L | dirtyFlags;
            }
         }
      } else {
         numberMissing = false;
      }

      // For example, with phoneNumber null on a full rebind, 0x80000 is set, the formatter is
      // skipped and the empty string below clears the input; with a non-null number the formatted
      // result is bound instead.
      String formattedNumber = (0x40000L & dirtyFlags) != 0L
            ? (String)PhoneNumberFormatter.dispatch(new Object[]{phoneNumber}, 918934533, -918934533, (int)System.currentTimeMillis())
            : null;
      long phoneNumberFlags = 0x8200L & dirtyFlags;
      if (phoneNumberFlags != 0L) {
         if (numberMissing) {
            formattedNumber = "";
         }
      } else {
         // When the number bits are clear, the input is not updated, because setPhoneNumber below
         // is guarded by the same mask.
         formattedNumber = null;
      }

      if ((0x8020L & dirtyFlags) != 0L) {
         this.continueButton.setEnabled(buttonEnabled);
      }

      if ((0x8002L & dirtyFlags) != 0L) {
         TextBindings.setTextIfChanged(this.continueButton, buttonText);
      }

      if ((0x8100L & dirtyFlags) != 0L) {
         ViewBindingAdapters.setVisible(this.subtitleView, showSubtitle);
      }

      if ((0x8000L & dirtyFlags) != 0L) {
         // The subtitle text comes from a resource rather than a variable, so it is set only on a
         // full rebind.
         TextBindings.setTextIfChanged(this.subtitleView, this.subtitleView.getResources().getString(ModuleR.string.subtitle));
      }

      // 0xa000 combines full rebind with the heading bit 0x2000; the description and toolbar
      // checks pair 0x8000 with 0x4000 and 0x1000 the same way.
      if ((0xa000L & dirtyFlags) != 0L) {
         TextBindings.setTextIfChanged(this.headingView, heading);
      }

      if ((0xc000L & dirtyFlags) != 0L) {
         TextBindings.setTextIfChanged(this.descriptionView, description);
      }

      if ((0x8010L & dirtyFlags) != 0L) {
         this.phoneInput.setEnabled(inputEnabled);
         this.phoneInput.setPhoneHint(phoneHint);
      }

      if ((0x8080L & dirtyFlags) != 0L) {
         this.phoneInput.setIsFlagVisible(flagVisible);
      }

      if ((0x8008L & dirtyFlags) != 0L) {
         this.phoneInput.setIsPrefixArrowVisible(prefixArrowVisible);
      }

      if (phoneNumberFlags != 0L) {
         this.phoneInput.setPhoneNumber(formattedNumber);
      }

      if ((0x8040L & dirtyFlags) != 0L) {
         this.phoneInput.setPrefix(prefix);
      }

      if ((0x8800L & dirtyFlags) != 0L) {
         this.phoneInput.setPrefixVisibility(prefixVisible);
      }

      if ((0x8004L & dirtyFlags) != 0L) {
         TextBindings.setTextIfChanged(this.secondaryTextView, secondaryText);
      }

      if ((0x9000L & dirtyFlags) != 0L) {
         this.toolbar.setTitle(toolbarTitle);
      }
   }

   static {
      // Slots 8 to 11 must match the constructor casts: two Guidelines, the ImageView and the
      // LinearLayout.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(ro.fenbeto.pay.R.id.startMargin, 8);
      viewsWithIds.put(ro.fenbeto.pay.R.id.endMargin, 9);
      viewsWithIds.put(ro.fenbeto.pay.R.id.topIcon, 10);
      viewsWithIds.put(ro.fenbeto.pay.R.id.continueButtonContainer, 11);
   }
}
