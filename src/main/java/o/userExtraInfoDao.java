/*
 * Focus listener that passes each focus change on its view to
 * setQuaternaryTintBackground.onFocusChanged, along with the instance given at construction and
 * the new focus state.
 */
package o;

import android.view.View;

public final class userExtraInfoDao implements View.OnFocusChangeListener {
   public final setQuaternaryTintBackground activity;

   public userExtraInfoDao(setQuaternaryTintBackground background) {
      this.activity = background;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      setQuaternaryTintBackground.onFocusChanged(this.activity, hasFocus);
   }
}
