/*
 * Checkbox listener bound to one person. Every change of checked state, whether on or off, is
 * forwarded to PersonSelection.onPersonToggled, and the new state is ignored.
 */
package common;

import android.widget.CompoundButton;

import app.pago.rca.domain.models.person.PagoListPerson;

public final class PersonCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PagoListPerson person;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PersonSelection.onPersonToggled(person);
    }


    public PersonCheckedChangeListener(PagoListPerson person) {
        this.person = person;
    }
}
