/*
 * Exposes the string produced by SecurityPolicyViewModel_HiltModules.KeyModule.provide() through
 * the breakIfDocTypeMissing<String> interface, handing out one shared factory instance from
 * create().
 */
package ro.fenbeto.enrollment.viewmodel;

import o.accessrunDocAutoCaptureAccessiblityEvents;
import o.breakIfDocTypeMissing;

public final class SecurityPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements breakIfDocTypeMissing<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each call reruns KeyModule.provide(), which decodes its value again, and passes the result
    // through accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer; nothing is cached
    // here.
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(SecurityPolicyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use, so INSTANCE is built once and lazily, with JVM
   * class initialisation making that one-time build thread-safe.
   */
  static final class InstanceHolder {
    private static final SecurityPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityPolicyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
