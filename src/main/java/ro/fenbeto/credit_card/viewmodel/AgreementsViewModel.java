package ro.fenbeto.credit_card.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import common.AgreementsContract;
import domain.AgreementsData;

/**
 * Subclasses fix T to their own AgreementsData type, shared with the contract.
 */
public abstract class AgreementsViewModel<T extends AgreementsData> extends DataModelViewModel<T> implements AgreementsContract<T> {
  public static final int $stable = 0;
}
