/*
 * Base binding for a screen with a toolbar, a title, a refresh container, a content list, an empty
 * view and an action bar frame. Subclasses pass these views in and implement setPendingId and
 * setTitle. mPendingId and mTitle hold the bound values for subclasses to read when they rebind.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

public abstract class ScreenBindingBase extends ViewDataBinding {
  public final TextView titleTv;

  public final FrameLayout swipeRefreshLayout;

  public final Toolbar toolbar;

  public final RelativeLayout offersListEmpty;

  public final ContentView offersListRV;

  public final View rootView;

  public final ActionBarView offersListFrame;

  /**
   * Protected so that subclass bindings can read it while executing their bindings.
   */
  protected int mPendingId;

  protected String mTitle;

  protected ScreenBindingBase(Object _bindingComponent, View _root,
      TextView titleTv, FrameLayout swipeRefreshLayout, Toolbar toolbar,
      RelativeLayout offersListEmpty, ContentView offersListRV, View rootView,
      ActionBarView offersListFrame) {
    // Zero local fields, so this base class registers no observables.
    super(_bindingComponent, _root, 0);
    this.titleTv = titleTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.offersListEmpty = offersListEmpty;
    this.offersListRV = offersListRV;
    this.rootView = rootView;
    this.offersListFrame = offersListFrame;
  }

  public abstract void setPendingId(int pendingId);

  public abstract void setTitle(String title);
}
