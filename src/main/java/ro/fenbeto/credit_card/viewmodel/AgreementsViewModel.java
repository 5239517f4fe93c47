package ro.fenbeto.credit_card.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;


/**
 * Subclasses fix T to the data model of their agreements screen.
 */
public abstract class AgreementsViewModel<T> extends DataModelViewModel<T> {
  public static final int $stable = 0;
}
