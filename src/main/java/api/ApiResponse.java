package api;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The answer of a service call, as the repositories read it (isSuccessful, code(), body(), errorBody()): it hands
 * on to the Retrofit response; a call that got no response holds the failure instead ({@link #getError()}).
 */
public class ApiResponse<T> {

    private final Response<T> response;

    private final Throwable error;

    public ApiResponse(Response<T> response) {
        this.response = response;
        this.error = null;
    }

    public ApiResponse(Throwable error) {
        this.response = null;
        this.error = error;
    }

    public final boolean isSuccessful() {
        return response != null && response.isSuccessful();
    }

    /** The HTTP status; -1 when the call got no response. */
    public final int code() {
        return response != null ? response.code() : -1;
    }

    public final T body() {
        return response != null ? response.body() : null;
    }

    public final ResponseBody errorBody() {
        return response != null ? response.errorBody() : null;
    }

    /** The Retrofit response; null when the call got none. */
    public final Response<T> response() {
        return response;
    }

    /** Why the call got no response; null when it got one. */
    public final Throwable getError() {
        return error;
    }
}
