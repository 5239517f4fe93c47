/*
 * Client for the identity sign-in service. It supplies the start action and the interface
 * descriptor, converts the returned IBinder into a SignInService, and reports the FeatureList
 * features, two true flags and a fixed int. It hands back a single Bundle of extras for the life
 * of the client. The options argument is accepted but not passed to the base class.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import o.RcaSummaryViewModelcheckNecessaryDataBeforeOffers2emailAddress1;
import o.RcaSummaryViewModelresendEmail1email1;
import o.accessget_showDirectClaimModalEventp;
import o.getIconRightUrl;
import o.isDisabled;

public final class IdentitySignInClient extends isDisabled {

  /**
   * Created once per client and returned by bgB_ each time, so changes made through that return
   * carry over to later calls.
   */
  private final Bundle extras = new Bundle();

  public IdentitySignInClient(Context context, Looper looper, accessget_showDirectClaimModalEventp options,
      getIconRightUrl clientSettings, RcaSummaryViewModelresendEmail1email1 connectionCallbacks,
      ConnectionFailureListener connectionFailureListener) {
    super(context, looper, 212, clientSettings, connectionCallbacks, connectionFailureListener);
  }

  @Override
  public final RcaSummaryViewModelcheckNecessaryDataBeforeOffers2emailAddress1[] J_() {
    return FeatureList.FEATURES;
  }

  @Override
  public final IInterface bgA_(IBinder iBinder) {
    // A null binder gives null rather than a proxy.
    if (iBinder == null) {
      return null;
    } else {
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
      // A local binder already exposing a SignInService under the same descriptor that
      // IconCompatParcelizer returns is reused; otherwise the binder is wrapped in a new
      // SignInService.
      return iInterface instanceof SignInService ? (SignInService) iInterface : new SignInService(iBinder);
    }
  }

  @Override
  public final boolean viewModelsdefault() {
    return true;
  }

  @Override
  public final boolean write() {
    return true;
  }

  @Override
  public final String read() {
    return "com.google.android.gms.auth.api.identity.service.signin.START";
  }

  @Override
  public final String IconCompatParcelizer() {
    return "com.google.android.gms.auth.api.identity.internal.ISignInService";
  }

  @Override
  public final int ActivityViewModelLazyKt() {
    return 17895000;
  }

  @Override
  public final Bundle bgB_() {
    return this.extras;
  }
}
