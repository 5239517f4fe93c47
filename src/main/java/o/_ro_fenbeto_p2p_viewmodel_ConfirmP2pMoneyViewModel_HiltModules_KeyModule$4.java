/*
 * Builds ordinal-to-case lookup tables for two enums, so that switch statements can map each
 * constant to a fixed case number from 1 to 3. Each assignment is guarded against
 * NoSuchFieldError, so a constant that is missing at runtime leaves its slot at 0 instead of
 * failing class initialization.
 */
package o;

final class _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule$4 {
    /**
     * Sized to the enum's current constant count; any slot that is not assigned below stays 0,
     * which a switch treats as no matching case.
     */
    static final int[] $SwitchMap$o$NfcHostViewModelUIMessageExitOnfidoFlow = new int[NfcHostViewModelUIMessageExitOnfidoFlow.values().length];
    static final int[] $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered;

    static {
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitOnfidoFlow[NfcHostViewModelUIMessageExitOnfidoFlow.NOT_ONBOARDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitOnfidoFlow[NfcHostViewModelUIMessageExitOnfidoFlow.PARTIALLY_ONBOARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitOnfidoFlow[NfcHostViewModelUIMessageExitOnfidoFlow.ONBOARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Built in the static block like the first table, so both tables are complete once the
        // class has finished initializing.
        $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered = new int[NfcHostViewModelUIMessageCanNumberEntered.values().length];
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered[NfcHostViewModelUIMessageCanNumberEntered.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered[NfcHostViewModelUIMessageCanNumberEntered.NO_FUNDS_STATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered[NfcHostViewModelUIMessageCanNumberEntered.HAS_FUNDS_STATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
