package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonTypeAdapter<T> {

	/**
	 * Converts the value to a tree by writing it into a tree writer.
	 *
	 * @param value the Java object to convert.
	 */
	public final JsonElement toJsonTree(T value) {
		try {
			// Writes into an in-memory tree. Any IOException is rethrown unchecked as
			// JsonIOException.
			JsonTreeWriter jsonWriter = new JsonTreeWriter();
			write(jsonWriter, value);

			return jsonWriter.get();
		} catch (IOException e) {
			throw new JsonIOException(e);
		}
	}

	/**
	 * Writes {@code value} to {@code out}.
	 *
	 * @param out the output to write to.
	 * @param value the value to write.
	 */
	public abstract void write(JsonWriter out, T value) throws IOException;

	/**
	 * Reads a value from {@code in}.
	 */
	public abstract T read(JsonReader in) throws IOException;

	/**
	 * Returns a new adapter that handles null values itself and passes all other values to this adapter.
	 */
	public final JsonTypeAdapter<T> nullSafe() {
		// The wrapper handles null in both directions, so this adapter never receives null.
		return new JsonTypeAdapter<T>() {
			@Override public void write(JsonWriter out, T value) throws IOException {
				if (value == null) {
					out.nullValue();
				} else {
					JsonTypeAdapter.this.write(out, value);
				}
			}
			@Override public T read(JsonReader reader) throws IOException {
				if (reader.peek() == JsonToken.NULL) {
					// The null token is consumed so the reader moves past it before returning.
					reader.nextNull();
					return null;
				}
				return JsonTypeAdapter.this.read(reader);
			}
		};
	}
}
