/*
 * Declares two 3-D Secure operations for implementers: fetching an authorization URL for an
 * operation and form, and checking a transaction by card hash id.
 */
package o;

import domain.ViewDataProvider;

import ro.fenbeto.businessmodel.p2p.model.P2PThreeDSecureOperation;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;

public interface ThreeDSecureViewModel extends ViewDataProvider {

  void retrieveAuthorizationUrl(P2PThreeDSecureOperation p2PThreeDSecureOperation,
      NonBTAuthenticationForm nonBTAuthenticationForm);

  void checkIfTransactionWasSuccessfullyDone(String creditCardHashId);

  @Override
  default Object getViewData() {
    // Delegates to createActionHandler, so overriding that method changes the view data returned
    // here.
    return createActionHandler();
  }
	
  default P2PAuthorizationDataModel createActionHandler() {
    return new P2PAuthorizationDataModel();
  }
}
