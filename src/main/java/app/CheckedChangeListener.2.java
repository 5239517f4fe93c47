package app;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeTarget target;

    public CheckedChangeListener(CheckedChangeTarget set) {
        this.target = set;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckedChangeHandler.handle(this.target, isChecked);
    }
}
