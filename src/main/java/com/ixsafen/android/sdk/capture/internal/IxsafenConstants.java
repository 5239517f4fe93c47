package com.ixsafen.android.sdk.capture.internal;

public final class IxsafenConstants {

    public static final String IXSAFEN_BRIDGE_URL = "ixsafen_bridge_url";
    public static final String IXSAFEN_CONFIG = "ixsafen_config";

    public static final String IXSAFEN_EXCEPTION_RESULT = "ixsafen_exception_result";

    public static final String IXSAFEN_EXIT_CODE = "ixsafen_exit_code";

    public static final String IXSAFEN_REMOTE_CONFIG = "ixsafen_remote_config";

    public static final String IXSAFEN_SESSION_ID = "ixsafen_session_id";

    public static final String IXSAFEN_UPLOAD_RESULT = "ixsafen_upload_result";
    /**
     * -2 does not collide with Android's Activity.RESULT_OK (-1) or RESULT_CANCELED (0), so it
     * marks an error result on its own.
     */
    public static final int RESULT_ERROR = -2;
}
