/*
 * A view model over WebPageParams with no state or logic of its own: it relies on
 * DataModelViewModel for behaviour and on WebPageContract for its interface.
 */
package ro.fenbeto.settings.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import javax.inject.Inject;
import domain.WebPageContract;
import domain.WebPageParams;

public final class WebPageInternalViewModel extends DataModelViewModel<WebPageParams> implements WebPageContract {
  /**
   * Default constructor for the ViewModel
   */
  @Inject
  public WebPageInternalViewModel() {
    super();
  }

  public static final int $stable = 0;
}
