/*
 * Binds a transactions list screen to three variables: a placeholder flag, a list header and a
 * label. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * requests a rebind. invalidateAll sets bit 8 for the static toolbar content. executeBindings
 * snapshots and clears the flags under a lock, then updates only the views whose masks overlap the
 * dirty bits, so several setter calls made before one pass are applied together.
 */
package o;

import shared.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public final class TransactionsListBinding extends AbstractTransactionsListBinding {
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags = -1L;
   private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
   private final PlaceholderView vPlaceholder;

   static {
      // Only the app bar needs an id entry, and it goes in slot 6, the last of seven. The
      // constructor reads the other views from slots 0 to 5.
      sViewsWithIds.put(ro.fenbeto.pay.R.id.appbar, 6);
   }

   public TransactionsListBinding(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private TransactionsListBinding(BindingComponent bindingComponent, View root, Object[] views) {
      // The superclass takes app bar, list, summary, toolbar and a plain View, so the slots are
      // passed as 6, 5, 3, 1 and 2.
      super(bindingComponent, root, (AppBarView)views[6], (ItemListView)views[5], (SummaryView)views[3], (androidx.appcompat.widget.Toolbar)views[1], (View)views[2]);
      this.loadingPlaceholder.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)views[0];
      this.rootLayout.setTag(null);
      this.vPlaceholder = (PlaceholderView)views[4];
      this.vPlaceholder.setTag(null);
      this.loadingView.setTag(null);
      this.toolbar.setTag(null);
      this.toolbarTitle.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 8 also falls inside the 9, 10 and 12 masks. A full invalidation therefore rebinds
         // the placeholder, header and label as well as the toolbar.
         this.dirtyFlags = 8L;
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
   public void setShowPlaceholder(Boolean showPlaceholder) {
      this.showPlaceholder = showPlaceholder;
      synchronized (this) {
         // OR keeps bits from earlier setters pending until the next executeBindings.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(26);
      super.requestRebind();
   }

   @Override
   public void setHeader(ListHeader header) {
      this.header = header;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(395);
      super.requestRebind();
   }

   @Override
   public void setLabel(String label) {
      this.label = label;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(397);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         // Uses the same lock as the setters, so a bit set during this pass survives for the next
         // pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // dirty bits: 1 = showPlaceholder, 2 = header, 4 = label, 8 = static content
      Boolean showPlaceholder = this.showPlaceholder;
      ListHeader header = this.header;
      String label = this.label;
      // Stays 0 unless the placeholder is shown, so loadingPlaceholder stays visible whenever the
      // flag unboxes to false.
      int loadingVisibility = 0;
      long placeholderDirty = 9L & dirty;
      int placeholderVisibility;
      if (placeholderDirty != 0L) {
         boolean placeholderShown = safeUnbox(showPlaceholder);
         if (placeholderDirty != 0L) {
            if (placeholderShown) {
               dirty |= 160L;
            } else {
               dirty |= 80L;
            }
         }

         // Example, using View.VISIBLE = 0 and View.GONE = 8: true gives vPlaceholder 0 and
         // loadingPlaceholder 8, while false gives vPlaceholder 8 and loadingPlaceholder 0.
         if (placeholderShown) {
            placeholderVisibility = 0;
         } else {
            placeholderVisibility = 8;
         }

         if (placeholderShown) {
            loadingVisibility = 8;
         }
      } else {
         // This default is never applied, because the visibility update below uses the same mask
         // 9.
         placeholderVisibility = 0;
      }

      long headerDirty = 10L & dirty;
      String title;
      String subtitle;
      // A null header leaves title and subtitle null. They are still applied under headerDirty,
      // which clears both texts.
      if (headerDirty != 0L && header != null) {
         title = header.getTitle();
         subtitle = header.getSubtitle();
      } else {
         title = null;
         subtitle = null;
      }

      if ((9L & dirty) != 0L) {
         this.loadingPlaceholder.setVisibility(loadingVisibility);
         this.vPlaceholder.setVisibility(placeholderVisibility);
      }

      if (headerDirty != 0L) {
         HeaderTextAdapters.setTitle(this.loadingView, title);
         HeaderTextAdapters.setSubtitle(this.loadingView, subtitle);
      }

      // Mask 12 fires on a label change or a full invalidation, and the label is passed as is,
      // even when null.
      if ((12L & dirty) != 0L) {
         HeaderTextAdapters.setLabel(this.loadingView, label);
      }

      if ((dirty & 8L) != 0L) {
         // Static text and styling run only when bit 8 is set, which the constructor does once
         // through invalidateAll.
         this.toolbar.setTitle(this.toolbar.getResources().getString(ro.fenbeto.pay.R.string.transactions_list_toolbar_title));
         ToolbarTitleAdapters.applyStyle(this.toolbarTitle);
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
