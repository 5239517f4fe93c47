/*
 * Binds the card-selection screen's views to four variables: a loading flag, a continue-enabled
 * flag, and link strings for the terms and GDPR texts. Each setter stores its value, sets a dirty
 * bit and asks for a rebind. executeBindings later takes and clears the bits under the object lock
 * and pushes only the affected values into the views. The static title, toolbar and button texts
 * are bound only on the full pass that invalidateAll marks with bit 16.
 */
package app;

import shared.BindingComponent;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import ro.fenbeto.pay.R;
import androidx.constraintlayout.widget.Guideline;
import o.ViewBindingAdapters;

public final class CardSelectionBindingImpl extends CardSelectionBinding {
   /**
    * Maps view ids that have no binding expression to slots 7 to 11 of the 12-entry views array
    * that mapBindings fills; slots 0 to 6 hold the root and the bound views.
    */
   private static final SparseIntArray viewsWithIds;
   /**
    * Outside the constructor this is only touched inside synchronized(this), so a setter's bit
    * cannot be lost between executeBindings reading the flags and clearing them.
    */
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.startMargin, 7);
      viewsWithIds.put(R.id.endMargin, 8);
      viewsWithIds.put(R.id.cardsList, 9);
      viewsWithIds.put(R.id.tncCheckBox, 10);
      viewsWithIds.put(R.id.gdprCheckBox, 11);
   }

   public CardSelectionBindingImpl(BindingComponent bindingComponent, View root) {
      // mapBindings fills a 12-slot array from root; the private constructor casts each slot to
      // the view type the base binding expects and passes null for base-class views this layout
      // does not supply.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewsWithIds));
   }

   private CardSelectionBindingImpl(BindingComponent bindingComponent, View root, Object[] views) {
      super(bindingComponent, root, (RecyclerListView)views[9], (Button)views[5], (TextView)views[4], null, (Guideline)views[8], (CheckBox)views[11], null, (ProgressBar)views[6], null, (Guideline)views[7], (TextView)views[3], (TextView)views[2], (CheckBox)views[10], (Toolbar)views[1]);
      // -1 marks everything dirty while construction runs; invalidateAll below narrows it to the
      // full-pass bit 16.
      this.dirtyFlags = -1L;
      // Clearing the tags drops the binding markers that mapBindings used to locate these views.
      this.continueButton.setTag(null);
      this.gdprText.setTag(null);
      this.rootLayout = (ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.progressBar.setTag(null);
      this.termsText.setTag(null);
      this.titleText.setTag(null);
      this.toolbar.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Setting only bit 16 is enough, because the masks 0x11, 0x12, 0x14 and 0x18 in
         // executeBindings all include it, so one pass refreshes every variable plus the static
         // texts.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, meaning a setter or invalidateAll has run since the last
         // executeBindings.
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void setLoading(boolean loading) {
      this.loading = loading;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 303, 168, 270 and 575 are the property ids these setters report to listeners;
      // requestRebind asks for a later executeBindings pass rather than binding now.
      this.notifyPropertyChanged(303);
      super.requestRebind();
   }

   @Override
   public void setGdprLink(String gdprLink) {
      this.gdprLink = gdprLink;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(168);
      super.requestRebind();
   }

   @Override
   public void setContinueEnabled(boolean continueEnabled) {
      this.continueEnabled = continueEnabled;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(270);
      super.requestRebind();
   }

   @Override
   public void setTermsLink(String termsLink) {
      this.termsLink = termsLink;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(575);
      super.requestRebind();
   }

   // Dirty bits: 1 loading, 2 GDPR link, 4 continue enabled, 8 terms link, 16 static texts.
   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Reading and zeroing the bits in one locked step means a setter that runs during this
         // pass sets a fresh bit and triggers another pass, instead of having its bit cleared
         // unseen.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean loading = this.loading;
      String gdprLink = this.gdprLink;
      boolean continueEnabled = this.continueEnabled;
      String termsLink = this.termsLink;
      // Each mask pairs a variable's bit with 16. For example, after setLoading alone the flags
      // are 1; 1 & 0x11 is 1, so visibility is rebound, while flags & 0x12 is 0 and the GDPR text
      // is left alone.
      long loadingFlags = flags & 0x11L;
      // notLoading is only used under loadingFlags, so the false fallback never reaches a view.
      boolean notLoading = loadingFlags != 0L ? !loading : false;
      long gdprFlags = flags & 0x12L;
      Spanned termsSpanned = null;
      // The string resource is a format string: the link is substituted into it and the result is
      // parsed as HTML, so the shown text can carry markup.
      Spanned gdprSpanned = gdprFlags != 0L
            ? Html.fromHtml(String.format(this.gdprText.getResources().getString(R.string.alias_pay_set_gdpr), gdprLink))
            : null;
      long termsFlags = flags & 0x18L;
      if (termsFlags != 0L) {
         termsSpanned = Html.fromHtml(String.format(this.termsText.getResources().getString(R.string.alias_pay_set_terms_and_conditions), termsLink));
      }

      if (loadingFlags != 0L) {
         ViewBindingAdapters.setVisible(this.continueButton, notLoading);
         VisibilityBindingAdapter.setShown(this.progressBar, loading);
      }

      // 0x14 covers the continue-enabled bit and the full pass.
      if ((flags & 0x14L) != 0L) {
         this.continueButton.setEnabled(continueEnabled);
      }

      // These resource texts do not depend on any variable, so they are set only on the full pass
      // from invalidateAll.
      if ((flags & 0x10L) != 0L) {
         TextBindingAdapter.setText(this.continueButton, this.continueButton.getResources().getString(R.string.alias_pay_select_card_continue));
         TextBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(R.string.alias_pay_select_card_title));
         this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.alias_pay_select_card_toolbar));
      }

      if (gdprFlags != 0L) {
         TextBindingAdapter.setText(this.gdprText, gdprSpanned);
      }

      if (termsFlags != 0L) {
         TextBindingAdapter.setText(this.termsText, termsSpanned);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never mark this binding dirty.
      return false;
   }
}
