/*
 * Holds lookup tables that give switch statements a case number for each constant of three enums:
 * accessget_setResultForChildManagerp and two enums nested in validateRegistrationNumber. Each
 * array has one slot per constant, indexed by ordinal, and unlisted slots stay 0. Every assignment
 * is wrapped so that a constant missing at run time raises NoSuchFieldError, which is caught. That
 * slot then stays 0 and the rest of the table is still filled.
 */
package o;

final class validateRegistrationNumber$4 {
    /**
     * This array is sized from values().length when the field is initialized, before the static
     * block runs; the other two are created inside the block.
     */
    static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy = new int[accessget_setResultForChildManagerp.values().length];
    static final int[] $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage;
    static final int[] $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason;

    static {
        try {
            // SOURCE maps to 1 and TRANSFORMED to 2, and 0 stands for no matching case.
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[accessget_setResultForChildManagerp.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy[accessget_setResultForChildManagerp.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the listing order here, not ordinal order, so INITIALIZE gets 5
        // wherever it is declared.
        $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage = new int[validateRegistrationNumber.viewModelsdefault.values().length];
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[validateRegistrationNumber.viewModelsdefault.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[validateRegistrationNumber.viewModelsdefault.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[validateRegistrationNumber.viewModelsdefault.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[validateRegistrationNumber.viewModelsdefault.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$Stage[validateRegistrationNumber.viewModelsdefault.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Only INITIALIZE, SWITCH_TO_SOURCE_SERVICE and DECODE_DATA get numbers; any other
        // constants keep 0.
        $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason = new int[validateRegistrationNumber.viewModels.values().length];
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[validateRegistrationNumber.viewModels.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[validateRegistrationNumber.viewModels.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bumptech$glide$load$engine$DecodeJob$RunReason[validateRegistrationNumber.viewModels.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
