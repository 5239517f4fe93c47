/*
 * Rejection-screen view model that takes no constructor arguments. Its initial state is a
 * LoanOriginationRejectionState built from byte 0. shouldCheckLastStep is private and never
 * assigned in this class, so getShouldCheckLastStep returns false.
 */
package ro.fenbeto.loans.viewmodel;

import shared.InjectConstructor;
import shared.LoanOriginationRejectionContract;
import shared.LoanOriginationRejectionState;
import shared.ViewEvent;

public final class LoanOriginationRejectionViewModel extends
    LoanOriginationViewModel<LoanOriginationRejectionState, ViewEvent, LoanOriginationRejectionContract.Effect> {

  public static final int $stable = 0;
  private boolean shouldCheckLastStep;

  @InjectConstructor
  public LoanOriginationRejectionViewModel() {}

  @Override
  public LoanOriginationRejectionState setInitialState() {
    return new LoanOriginationRejectionState((byte) 0);
  }

  @Override
  public boolean getShouldCheckLastStep() {
    return shouldCheckLastStep;
  }
}
