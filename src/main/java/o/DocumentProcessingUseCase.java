package o;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface DocumentProcessingUseCase<T> {

	/**
	 * Converts the given tree into an instance of {@code T}.
	 *
	 * @param reader the tree to convert
	 * @param type The {@linkplain Type} of T
	 */
	T read(JsonElement reader, Type type, JsonDeserializationContext runtimeContext) throws JsonParseException;

}
