package domain;

/** The dispatcher that an {@link UploadResult} carries. */
public interface ResultDispatcher {
}
