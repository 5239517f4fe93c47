package app;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final ToggleTarget logoUrl;
  
  public ToggleListener(ToggleTarget paramToggleTarget) {
    this.logoUrl = paramToggleTarget;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    ToggleTarget.onToggled(this.logoUrl, paramBoolean);
  }
}
