/*
 * Supplies ConfirmPersonalDataUpdateViewModel instances, which need no dependencies. create
 * returns one shared factory kept in a nested holder class, while each get still builds a new view
 * model.
 */
package ro.fenbeto.feature_personal_data_update.viewmodel;

import o.breakIfDocTypeMissing;

public final class ConfirmPersonalDataUpdateViewModel_Factory implements breakIfDocTypeMissing<ConfirmPersonalDataUpdateViewModel> {
  @Override
  public ConfirmPersonalDataUpdateViewModel get() {
    return newInstance();
  }

  public static ConfirmPersonalDataUpdateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmPersonalDataUpdateViewModel newInstance() {
    return new ConfirmPersonalDataUpdateViewModel();
  }

  static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used; the JVM's class initialisation makes this
     * thread-safe without locks.
     */
    private static final ConfirmPersonalDataUpdateViewModel_Factory INSTANCE = new ConfirmPersonalDataUpdateViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
