package o;

public final class setCategoryText {
    // Maps each setLeasingCompanyText constant to its switch case number.
    public static final int[] $SwitchMap$o$setLeasingCompanyText = new int[setLeasingCompanyText.values().length];

    static {
        // Case numbers start at 1; any constant not listed here keeps the array default of 0.
        $SwitchMap$o$setLeasingCompanyText[setLeasingCompanyText.POSITIVE.ordinal()] = 1;
        $SwitchMap$o$setLeasingCompanyText[setLeasingCompanyText.NEGATIVE.ordinal()] = 2;
        $SwitchMap$o$setLeasingCompanyText[setLeasingCompanyText.NEUTRAL.ordinal()] = 3;
    }
}
