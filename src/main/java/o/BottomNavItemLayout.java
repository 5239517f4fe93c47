/*
 * Navigation bar item view that hands its base class the bottom-navigation item layout and default
 * margin resources.
 */
package o;

import android.content.Context;

public final class BottomNavItemLayout extends com.google.android.material.navigation.NavigationBarItemView {
   public BottomNavItemLayout(Context context) {
      super(context);
   }

   @Override
   public int getItemDefaultMarginResId() {
      return ro.fenbeto.pay.R.dimen.design_bottom_navigation_margin;
   }

   @Override
   public int getItemLayoutResId() {
      return ro.fenbeto.pay.R.layout.design_bottom_navigation_item;
   }
}
