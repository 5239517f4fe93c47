/*
 * Turns a compound button's check change into a call to OptionToggleHost.onOptionToggled with the
 * stored owner and tag; the button and its new checked state are not passed on.
 */
package o;

import android.widget.CompoundButton;

public final class FaceVideoTaskConfig implements CompoundButton.OnCheckedChangeListener {
    public final OptionToggleHost owner;
    public final String tag;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        OptionToggleHost.onOptionToggled(this.owner, this.tag);
    }

    public FaceVideoTaskConfig(OptionToggleHost name, String data) {
        this.owner = name;
        this.tag = data;
    }
}
