package o;

import api.ApiResponse;
import retrofit2.Response;

/** The answer of a service call, under the name that the services of this package give it. */
public class onNfcScanSucceeded<T> extends ApiResponse<T> {

    public onNfcScanSucceeded(Response<T> response) {
        super(response);
    }

    public onNfcScanSucceeded(Throwable error) {
        super(error);
    }
}
