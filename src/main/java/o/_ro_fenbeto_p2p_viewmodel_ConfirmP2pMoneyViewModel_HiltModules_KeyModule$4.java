package o;

final class _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule$4 {
    static final int[] $SwitchMap$o$NfcHostViewModelUIMessageExitIxsafenFlow = new int[NfcHostViewModelUIMessageExitIxsafenFlow.values().length];
    static final int[] $SwitchMap$o$NfcHostViewModelUIMessageCanNumberEntered;

    static {
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitIxsafenFlow[NfcHostViewModelUIMessageExitIxsafenFlow.NOT_ONBOARDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitIxsafenFlow[NfcHostViewModelUIMessageExitIxsafenFlow.PARTIALLY_ONBOARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$o$NfcHostViewModelUIMessageExitIxsafenFlow[NfcHostViewModelUIMessageExitIxsafenFlow.ONBOARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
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
