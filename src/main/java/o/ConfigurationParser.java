/*
 * Declares two ways to get a ServerConfiguration: from header values plus options, or from an
 * existing configuration plus a response body.
 */
package o;

import com.dynatrace.android.agent.comm.InvalidConfigurationException;

import java.util.Map;

import org.json.JSONException;

public interface ConfigurationParser {

    ServerConfiguration read(Map<String, String> headers, ConfigurationOptions options);

    ServerConfiguration read(ServerConfiguration originalConfig, String responseBody) throws JSONException, ClassCastException, InvalidConfigurationException;
}
