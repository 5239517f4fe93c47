/*
 * Exposes a Gson JsonElement through getReader; T appears in no member.
 */
package o;

public interface DocumentProcessingUseCaseCompanion<T>  {

	com.google.gson.JsonElement getReader();
}
