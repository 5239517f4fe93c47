/*
 * Click listener that holds an owner and a parameters object; onClick packs them with the clicked
 * view into an array for the static dispatch, passing the current time truncated to an int.
 */
package o;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    public final ListenerOwner owner;
    public final CramerShoupPrivateKeyParameters parameters;

    public CardClickListener(ListenerOwner owner, CramerShoupPrivateKeyParameters parameters) {
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final void onClick(View view) {
        CramerShoupPrivateKeyParameters.dispatch(new Object[]{owner, parameters, view},
                -2134112385, 2134112386, (int) System.currentTimeMillis());
    }
}
