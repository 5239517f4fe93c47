/*
 * Lookup table for switches over ActionButton, indexed by ordinal: POSITIVE gives 1, NEGATIVE 2,
 * NEUTRAL 3, and any other constant stays 0.
 */
package o;

import app.ActionButton;

public final class setCategoryText {
    // Maps each setLeasingCompanyText constant to its switch case number.
    public static final int[] $SwitchMap$o$setLeasingCompanyText = new int[ActionButton.values().length];

    static {
        $SwitchMap$o$setLeasingCompanyText[ActionButton.POSITIVE.ordinal()] = 1;
        $SwitchMap$o$setLeasingCompanyText[ActionButton.NEGATIVE.ordinal()] = 2;
        $SwitchMap$o$setLeasingCompanyText[ActionButton.NEUTRAL.ordinal()] = 3;
    }
}
