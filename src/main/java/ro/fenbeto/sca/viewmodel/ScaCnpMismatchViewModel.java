/*
 * A ViewModel that holds a CnpMismatchModel through DataModelViewModel, with no injected
 * dependencies and no fields of its own.
 */
package ro.fenbeto.sca.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.CnpMismatchModel;
import core.ViewModelMarker;

import javax.inject.Inject;

public final class ScaCnpMismatchViewModel extends DataModelViewModel<CnpMismatchModel> implements ViewModelMarker {
  @Inject
  public ScaCnpMismatchViewModel() {
    super();
  }
}
