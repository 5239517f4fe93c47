package o;

import com.google.gson.Gson;

public interface AdapterFactory {

	/**
	 * Returns an adapter for the given type.
	 *
	 * @param gson the Gson instance asking for the adapter
	 * @param type the type to adapt
	 */
	<T> JsonTypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type);
}
