package com.onfido.android.sdk.capture.internal;

public final class OnfidoConstants {

    public static final String ONFIDO_BRIDGE_URL = "onfido_bridge_url";
    public static final String ONFIDO_CONFIG = "onfido_config";

    public static final String ONFIDO_EXCEPTION_RESULT = "onfido_exception_result";

    public static final String ONFIDO_EXIT_CODE = "onfido_exit_code";

    public static final String ONFIDO_REMOTE_CONFIG = "onfido_remote_config";

    public static final String ONFIDO_SESSION_ID = "onfido_session_id";

    public static final String ONFIDO_UPLOAD_RESULT = "onfido_upload_result";
    /**
     * -2 does not collide with Android's Activity.RESULT_OK (-1) or RESULT_CANCELED (0), so it
     * marks an error result on its own.
     */
    public static final int RESULT_ERROR = -2;
}
