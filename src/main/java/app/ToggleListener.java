/*
 * Forwards a compound button's checked-state changes, together with the stored host, to
 * ToggleHost.handleCheckedChanged; the button itself is not passed on.
 */
package app;

import android.widget.CompoundButton;

import o.ToggleHost;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final ToggleHost logoUrl;
  
  public ToggleListener(ToggleHost paramToggleHost) {
    this.logoUrl = paramToggleHost;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    ToggleHost.handleCheckedChanged(this.logoUrl, paramBoolean);
  }
}
