package ro.fenbeto.aliaspay.viewmodel;

import com.telreno.mvvm.viewmodel.DataModelViewModel;

import domain.AliasPayWithCardsContract;
import domain.AliasPayWithCardsDataModel;
import o.CapturePresenterstartLivenessProcessing2;

public final class AliasPayWithCardsViewModel extends DataModelViewModel<AliasPayWithCardsDataModel> implements AliasPayWithCardsContract {

  public static final int $stable = 0;

  /**
   * Takes no arguments, so its factory needs no providers.
   */
  @CapturePresenterstartLivenessProcessing2
  public AliasPayWithCardsViewModel() {

}}
