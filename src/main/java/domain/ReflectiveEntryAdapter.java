/*
 * Serializes MaintenanceError.ObjectAdapter values by delegating to the values' own write and read
 * methods, passing the held Gson and a context. Null values map to a null token in both
 * directions.
 */
package domain;

import com.google.gson.Gson;
import com.telreno.network.error.MaintenanceError;

import java.io.IOException;

/**
 * Null-aware adapter that lets {@link MaintenanceError.ObjectAdapter} values write and read
 * themselves.
 */
public final class ReflectiveEntryAdapter extends BaseTypeAdapter implements ErrorHandler {
    private Gson gson;
    private AdapterContext readContext;
    private ErrorIdentifier writeContext;

    public ReflectiveEntryAdapter(final Gson gson,
                                  final AdapterContext readContext,
                                  final ErrorIdentifier writeContext) {
        this.gson = gson;
        this.readContext = readContext;
        this.writeContext = writeContext;
    }

    @Override
    public void write(StreamWriter out, Object value) throws IOException {
        // Any non-null value is cast, so a value of another type fails with ClassCastException.
        if(value == null) out.nullValue();
        else ((MaintenanceError.ObjectAdapter)value).write(gson, out, writeContext);
    }

    @Override
    public Object read(StreamReader in) throws IOException {
        MaintenanceError.ObjectAdapter ret;
        // Peeking first means a null token is consumed by nextNull, which moves the reader past
        // it.
        if(in.peek() == StreamToken.NULL) {
            in.nextNull();
            ret = null;
        } else {
            // Each read builds a new instance and fills it from the stream using readContext;
            // write uses writeContext instead.
            ret = new MaintenanceError.ObjectAdapter();
            ret.read(gson, in, readContext);
        }

        return ret;
    }
}
