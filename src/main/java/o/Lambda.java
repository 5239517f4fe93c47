/*
 * Provider-style class whose get() delegates to ActivityViewModelLazyKt. A static helper also
 * returns a value built from an enrollment module.
 */
package o;

import ro.fenbeto.enrollment.di.module.EnrollmentFragmentMvpModule;

public final class Lambda
  implements breakIfDocTypeMissing<nativeExecuteForLong.ActivityViewModelLazyKt>
{
  private EnrollmentFragmentMvpModule read;
  private CapturePresenterstartDocumentVideoRecordingTimer6<nativeExecuteForLong.write> write;
  
  public nativeExecuteForLong.ActivityViewModelLazyKt ActivityViewModelLazyKt()
  {
    EnrollmentFragmentMvpModule module = read;
    CapturePresenterstartDocumentVideoRecordingTimer6<nativeExecuteForLong.write> provider = write;
    throw new NullPointerException();
  }
  
  public static nativeExecuteForLong.ActivityViewModelLazyKt write(EnrollmentFragmentMvpModule module, nativeExecuteForLong.write listener, HostedWebModuleModuleInfoCreator creator, InternalDocSide side)
  {
    // Passes the listener, creator and side to the module's write, then returns what
    // accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer gives for that result.
    return accessrunDocAutoCaptureAccessiblityEvents.IconCompatParcelizer(module.write(listener, creator, side));
  }
  
  @Override
  public Object get()
  {
    return ActivityViewModelLazyKt();
  }
}
