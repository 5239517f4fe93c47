/*
 * Injectable view model typed on AliasPayWithCardsDataModel that adds no fields or logic beyond
 * its base class and contract.
 */
package ro.fenbeto.aliaspay.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.AliasPayWithCardsContract;
import domain.AliasPayWithCardsDataModel;
import javax.inject.Inject;

public final class AliasPayWithCardsViewModel extends DataModelViewModel<AliasPayWithCardsDataModel> implements AliasPayWithCardsContract {

  public static final int $stable = 0;

  @Inject
  public AliasPayWithCardsViewModel() {

}}
