/*
 * Holds an HTTP status code, status message, body text and header map in final fields, with a test
 * for a 2xx status.
 */
package agent;

import java.util.List;
import java.util.Map;

public final class HttpResponse {

    public final Map<String, List<String>> headers;

    public final int code;

    public final String message;

    public final String body;

    public HttpResponse(int code, String message, String body, Map<String, List<String>> headers) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            HttpResponse other = (HttpResponse) obj;
            if (this.code != other.code) {
                return false;
            }
            String str = this.message;
            String str2 = other.message;
            if (str != null ? !str.equals(str2) : str2 != null) {
                return false;
            }
            String body = this.body;
            String otherBody = other.body;
            return body != null ? body.equals(otherBody) : otherBody == null;
        }
        return false;
    }

    public boolean isSuccessful() {
        // The range 200 to 299 is inclusive at both ends: 200 and 204 pass, while 199 and 300
        // fail.
        int i = this.code;
        return i >= 200 && i <= 299;
    }
}
