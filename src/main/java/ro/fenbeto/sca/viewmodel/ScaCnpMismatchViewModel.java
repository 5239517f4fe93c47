package ro.fenbeto.sca.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.CnpMismatchModel;
import domain.ViewModelMarker;

import o.CapturePresenterstartLivenessProcessing2;

/**
 * Takes no dependencies, so its factory holds no providers at all.
 */
public final class ScaCnpMismatchViewModel extends DataModelViewModel<CnpMismatchModel> implements ViewModelMarker {
  @CapturePresenterstartLivenessProcessing2
  public ScaCnpMismatchViewModel() {
    super();
  }
}
