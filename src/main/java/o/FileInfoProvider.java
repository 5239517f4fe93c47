/*
 * Supplies a FileInfo.Output as a BindingFactory. get() defers to createFileInfo(), and the static
 * provideFileInfo asks an EnrollmentModule for the output built from a FileInfo.Input and an
 * EnrollmentSession, returning it after ProvisionChecks.checkProvided.
 */
package o;

import shared.BindingFactory;
import shared.InstanceSource;

import shared.ProvisionChecks;

import ro.fenbeto.enrollment.di.module.EnrollmentModule;

public final class FileInfoProvider implements BindingFactory<FileInfo.Output> {
  private EnrollmentModule enrollmentModule;

  private InstanceSource<FileInfo.Input> timer;

  public FileInfo.Output createFileInfo() {
    EnrollmentModule module = enrollmentModule;
    InstanceSource<FileInfo.Input> source = timer;
    throw new NullPointerException();
  }

  public static FileInfo.Output provideFileInfo(EnrollmentModule instance,
      FileInfo.Input context, EnrollmentSession session) {
    return ProvisionChecks.checkProvided(instance.provideFileInfo(context, session));
  }

  @Override
  public FileInfo.Output get() {
    return createFileInfo();
  }
}
