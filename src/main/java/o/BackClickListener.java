/*
 * Turns a view event into a back action: RemoteActionCompatParcelizer ignores the view and calls
 * onBack on the callback given to the constructor.
 */
package o;

import android.view.View;

public final class BackClickListener extends UIEventOnFragmentResultCountrySelectionFragmentResult {
  final Callback listener;
  
  final int tag;
  
  public BackClickListener(Callback listener) {
    this.listener = listener;
    this.tag = 1;
  }
  
  @Override
  public void RemoteActionCompatParcelizer(View paramView) {
    Callback listener = this.listener;
    int tag = this.tag;
    listener.onBack();
  }
  
  public interface Callback {
    void onBack();
  }
}
