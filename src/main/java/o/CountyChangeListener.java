/*
 * Forwards every checked-state change of a RadioGroup to CountyPresenter.notifyCountyChanged for
 * the stored presenter, ignoring which button was checked.
 */
package o;

import android.widget.RadioGroup;

public final class CountyChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final CountyPresenter presenter;

    public CountyChangeListener(CountyPresenter countypresenter) {
        presenter = countypresenter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i) {
        CountyPresenter.notifyCountyChanged(presenter);
    }
}
