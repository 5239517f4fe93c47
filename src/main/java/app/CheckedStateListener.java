package app;

import android.widget.CompoundButton;

public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateHost module;

    public CheckedStateListener(CheckedStateHost module) {
        this.module = module;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckedStateHost.handleCheckedChanged(this.module, isChecked);
    }
}
