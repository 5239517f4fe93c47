/*
 * View model over NonBTCardsUpdateModel that implements NonBTCardsUpdateOverlayContract. Its
 * @Inject constructor takes no arguments, so injection can build it with no dependencies.
 */
package ro.fenbeto.enrollment.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import o.NonBTCardsUpdateOverlayContract;
import o.NonBTCardsUpdateModel;

public final class NonBTCardsUpdateOverlayViewModel extends DataModelViewModel<NonBTCardsUpdateModel> implements NonBTCardsUpdateOverlayContract {
  public static final int $stable = 0;

  @Inject
  public NonBTCardsUpdateOverlayViewModel() {
    super();
  }
}
