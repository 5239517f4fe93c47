package o;

import androidx.databinding.ObservableBoolean;

/**
 * Whether the chosen card is active: {@link ObservableBoolean} (as {@link ConfirmMultipleBillsPaymentContract}
 * binds it) under the name that {@link BillPaymentViewModel} uses.
 */
public class CardStateLiveData extends ObservableBoolean {
}
