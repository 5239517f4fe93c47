package o;

import shared.ViewModelContract;

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;

public interface ThreeDSecureViewModel extends ViewModelContract {

  void retrieveAuthorizationUrl(P2PThreeDSecureOperation p2PThreeDSecureOperation,
      NonBTAuthenticationForm nonBTAuthenticationForm);

  void checkIfTransactionWasSuccessfullyDone(String creditCardHashId);

  @Override
  default Object getViewData() {
    // The view data is a new action handler on each call; override createActionHandler to supply a
    // different one.
    return createActionHandler();
  }
	
  default ThreeDSecureActionHandler createActionHandler() {
    return new ThreeDSecureActionHandler((byte) 0);
  }
}
