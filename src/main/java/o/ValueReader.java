package o;

import com.google.gson.stream.JsonReader;
import java.io.Reader;

/**
 * Reads JSON values one token at a time (Gson's JsonReader).
 */
public class ValueReader extends JsonReader {
    public ValueReader(Reader in) {
        super(in);
    }
}
