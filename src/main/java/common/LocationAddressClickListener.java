package common;

import android.view.View;

public final class LocationAddressClickListener implements View.OnClickListener {
  public final EventDispatcher dispatcher;
  
  public LocationAddressClickListener(EventDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }
  
  // Hands the dispatcher and the clicked view to the shared dispatch entry point.
  @Override
  public final void onClick(View view) {
    // The last argument keeps only the low 32 bits of the current millisecond time, so it wraps
    // and can be negative.
    EventDispatcher.dispatch(new Object[] { this.dispatcher, view }, 902456662, -902456661, (int)System.currentTimeMillis());
  }
}
