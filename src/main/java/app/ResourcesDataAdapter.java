package app;

import com.lorrorex.platform.util.ResourcesData;
import com.google.gson.Gson;

import java.io.IOException;

public final class ResourcesDataAdapter extends ValueAdapter implements GeneratedAdapter {
    private Gson gson;
    private AdapterProvider factory;
    private ErrorHandler errorHandler;

    public ResourcesDataAdapter(Gson gson, AdapterProvider typeAdapterFactory, ErrorHandler errorHandler) {
        this.gson = gson;
        this.factory = typeAdapterFactory;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            ((ResourcesData) value).IconCompatParcelizer(this.gson, out, this.errorHandler);
        }
    }

    @Override
    public Object read(JsonInput in) throws IOException {
        if (in.peek() == JsonTokenKind.NULL) {
            in.nextNull();
            return null;
        }
        ResourcesData resourcesData = new ResourcesData();
        resourcesData.read(this.gson, in, this.factory);
        return resourcesData;
    }
}
