package o;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The toolbar views are final. headerState, visible, title, expanded, subtitle and priority are
 * protected and are left for subclasses to assign through the abstract setters below.
 */
public abstract class AppBarToolbarBinding extends BindingBase {
   protected HeaderModel.State headerState;
   public final AppBarLayout appBarLayout;
   public final TextView counterView;
   public final ItemListView footerView;
   public final HeaderIconView iconView;
   protected boolean visible;
   protected String title;
   public final StatusView statusView;
   public final androidx.appcompat.widget.Toolbar toolbar;
   public final TextView toolbarTitleView;
   public final TextView valueView;
   protected boolean expanded;
   protected String subtitle;
   protected Priority priority;

   protected AppBarToolbarBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, TextView toolbarTitleView, TextView valueView, StatusView statusView, ItemListView footerView, HeaderIconView iconView, androidx.appcompat.widget.Toolbar toolbar, TextView counterView) {
      super(bindingComponent, root, 0);
      this.appBarLayout = appBarLayout;
      this.toolbarTitleView = toolbarTitleView;
      this.valueView = valueView;
      this.statusView = statusView;
      this.footerView = footerView;
      this.iconView = iconView;
      this.toolbar = toolbar;
      this.counterView = counterView;
   }

   /**
    * Returns the priority field, which is null until something assigns it.
    */
   public Priority getPriority() {
      return this.priority;
   }

   public abstract void setExpanded(boolean expanded);

   public abstract void setHeaderState(HeaderModel.State headerState);

   public abstract void setPriority(Priority priority);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);

   public abstract void setVisible(boolean visible);
}
