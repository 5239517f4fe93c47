/*
 * Binds a tap-to-pay info panel to the nullable enabled flag. When the flag is true, the title
 * shows the enabled info text in black and both icons are tinted yellowPrincipal. Otherwise the
 * title shows the disabled text in pale gray and both icons are tinted pale gray. The constructor
 * maps the root layout, two icons and the title from four slots. invalidateAll sets bit 2, which
 * executeBindings treats both as an enabled change and as the trigger for the one-time bold font
 * setup.
 */
package o;

import shared.BindingComponent;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TapToPayInfoBinding extends AbstractTapToPayBinding {
   private long dirtyFlags = -1L;
   private final ImageView secondaryIcon;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

   public TapToPayInfoBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
   }

   private TapToPayInfoBinding(BindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (ImageView)views[1], (TextView)views[2]);
      this.mainIcon.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.secondaryIcon = (ImageView)views[3];
      this.secondaryIcon.setTag(null);
      this.titleView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Overwrites the initial -1 with bit 2. Because executeBindings tests the mask 3 for the
         // flag-driven views, this one bit refreshes the colors and text as well as the font.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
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
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Read after the flags are cleared. The value may be null and is unboxed through safeUnbox
      // below.
      Boolean enabled = this.enabled;
      int titleColor = 0;
      // Non-zero when either bit 1 or bit 2 is set. For example, after invalidateAll the flags are
      // 2, and 3 & 2 = 2.
      long enabledDirty = 3L & dirty;
      int secondaryTint = 0;
      String infoText = null;
      int mainTint;
      if (enabledDirty != 0L) {
         boolean isEnabled = safeUnbox(enabled);

         if (enabledDirty != 0L) {
            if (isEnabled) {
               dirty |= 680L;
            } else {
               dirty |= 340L;
            }
         }

         TextView title = this.titleView;
         int resourceId;
         if (isEnabled) {
            resourceId = ro.fenbeto.pay.R.color.black;
         } else {
            resourceId = ro.fenbeto.pay.R.color.pale_gray;
         }

         // Example: when enabled is true, the title becomes black with tap_to_pay_info. When it is
         // false, the title becomes pale_gray with tap_to_pay_disabled_info.
         titleColor = getColorFromResource(title, resourceId);
         Resources resources = this.titleView.getResources();
         if (isEnabled) {
            resourceId = ro.fenbeto.pay.R.string.tap_to_pay_info;
         } else {
            resourceId = ro.fenbeto.pay.R.string.tap_to_pay_disabled_info;
         }

         infoText = resources.getString(resourceId);
         ImageView icon = this.mainIcon;
         if (isEnabled) {
            mainTint = ro.fenbeto.pay.R.color.yellowPrincipal;
         } else {
            mainTint = ro.fenbeto.pay.R.color.pale_gray;
         }

         // mainTint first holds the color resource id and is then replaced by the resolved color
         // int that the icon tint needs.
         mainTint = getColorFromResource(icon, mainTint);
         ImageView secondary = this.secondaryIcon;
         if (isEnabled) {
            secondaryTint = ro.fenbeto.pay.R.color.yellowPrincipal;
         } else {
            secondaryTint = ro.fenbeto.pay.R.color.pale_gray;
         }

         secondaryTint = getColorFromResource(secondary, secondaryTint);
      } else {
         // These defaults are never written to views, because the view updates below use the same
         // mask 3 that selects this branch.
         mainTint = 0;
         secondaryTint = titleColor;
      }

      if ((dirty & 3L) != 0L) {
         // Both icons receive the resolved color int, not a resource id.
         ImageBindingAdapters.tintAndSetDrawable(this.mainIcon, null, mainTint);
         ImageBindingAdapters.tintAndSetDrawable(this.secondaryIcon, null, secondaryTint);
         dependencies.setTextIfChanged(this.titleView, infoText);
         this.titleView.setTextColor(titleColor);
      }

      // Bit 2 alone loads the bold font, so it happens once per full invalidation. A pass marked
      // only by bit 1 skips it.
      if ((dirty & 2L) != 0L) {
         FontAdapters.setTypefaceFromAsset(this.titleView, this.titleView.getResources().getString(ro.fenbeto.pay.R.string.fontBold));
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
