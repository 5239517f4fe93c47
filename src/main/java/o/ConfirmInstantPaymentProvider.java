/*
 * Supplies a ConfirmInstantPaymentActivity as an ObjectFactory, and get returns whatever
 * provideInstance yields. The static provide asks the module for the activity built from a plain
 * Activity, then passes the result through ProvidesChecks.checkNotNull before returning it.
 */
package o;

import shared.ProvidesChecks;

import android.app.Activity;

import ro.fenbeto.instantpayment.di.module.InstantPaymentMvpModule;
import ro.fenbeto.instantpayment.ui.ConfirmInstantPaymentActivity;

public final class ConfirmInstantPaymentProvider implements ObjectFactory<ConfirmInstantPaymentActivity> {
  private ValueProvider<Activity> activityProvider;
  
  private InstantPaymentMvpModule module;
  
  @Override
  public Object get() {
    return provideInstance();
  }
  
  public static ConfirmInstantPaymentActivity provide(InstantPaymentMvpModule paramInstantPaymentMvpModule, Activity paramActivity) {
    return ProvidesChecks.checkNotNull(paramInstantPaymentMvpModule.provideActivity(paramActivity));
  }
  
  public ConfirmInstantPaymentActivity provideInstance() {
    InstantPaymentMvpModule instantPaymentMvpModule = this.module;
    ValueProvider<Activity> provider = this.activityProvider;
    throw new NullPointerException();
  }
}
