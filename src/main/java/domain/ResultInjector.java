package domain;

/** The injector that an {@link UploadResult} carries. */
public interface ResultInjector {
}
