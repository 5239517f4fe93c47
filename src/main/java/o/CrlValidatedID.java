/*
 * Exposes two data streams, one of document states and one of upload states.
 */
package o;

public interface CrlValidatedID{

	DataStream<DocumentState> validatedDocument();

	DataStream<UploadState> uploadCompleted();
}
