/*
 * Supplies the dev-options presenter. get forwards to provide. The static createPresenter asks the
 * module for a presenter built from the timer, the args and the extra object, and passes the
 * result through ProvisionChecks.checkNotNullFromProvides before returning it.
 */
package o;

import shared.InstanceProvider;
import shared.ProvisionChecks;

import ro.fenbeto.devoptions.di.module.DevOptionsFragmentModule;

public final class PresenterProvider implements InstanceFactory<DevOptionsContract.Presenter> {
   private DevOptionsFragmentModule module;
   private InstanceProvider<DevOptionsContract.Timer> timerProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public DevOptionsContract.Presenter provide() {
      DevOptionsFragmentModule module = this.module;
      InstanceProvider<DevOptionsContract.Timer> timerProvider = this.timerProvider;
      throw new NullPointerException();
   }

   public static DevOptionsContract.Presenter createPresenter(DevOptionsFragmentModule module, DevOptionsContract.Timer timer, PresenterArgs args, Object extra) {
      DevOptionsContract.Presenter presenter = ProvisionChecks.checkNotNullFromProvides(module.providePresenter(timer, args, extra));
      return presenter;
   }
}
