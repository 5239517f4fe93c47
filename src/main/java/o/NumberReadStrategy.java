/*
 * Single-method strategy that reads one Number from a Gson JsonReader.
 */
package o;

import java.io.IOException;

public interface NumberReadStrategy {

    Number readNumber(com.google.gson.stream.JsonReader in) throws IOException;
}
