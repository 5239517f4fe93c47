/*
 * Injectable view model typed on AliasPayNoCardsDataModel that adds no fields or logic beyond its
 * base class and contract.
 */
package ro.fenbeto.aliaspay.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.AliasPayNoCardsContract;
import domain.AliasPayNoCardsDataModel;
import javax.inject.Inject;

public final class AliasPayNoCardsViewModel extends DataModelViewModel<AliasPayNoCardsDataModel> implements AliasPayNoCardsContract {

  public static final int $stable = 0;

  @Inject
  public AliasPayNoCardsViewModel() {

}}
