/*
 * Gson type adapter for ResourcesData that handles JSON null itself and passes every other value
 * to the object's own read or write method along with the shared Gson. Reading passes on the
 * stored name resolver, and writing passes on the stored name writer.
 */
package app;

import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import com.crowdin.platform.util.ResourcesData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ResourcesDataAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameResolver factory;
    private FieldNameWriter errorHandler;

    public ResourcesDataAdapter(Gson gson, FieldNameResolver typeAdapterFactory, FieldNameWriter errorHandler) {
        this.gson = gson;
        this.factory = typeAdapterFactory;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((ResourcesData) value).write(this.gson, out, this.errorHandler);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // nextNull consumes the null token; without it the reader would stay on that null and the
        // next read would see it again.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A new empty object is filled from the stream by its own read method.
        ResourcesData resourcesData = new ResourcesData();
        resourcesData.read(this.gson, in, this.factory);
        return resourcesData;
    }
}
