package com.onfido.android.sdk.capture.api;

public final class R {

    // Ensures that the constructor is not called from outside this file
    private R()
    {
    }

    public static final class bool {
        public static final int enable_system_alarm_service_default = 0x7f050003;
        public static final int enable_system_foreground_service_default = 0x7f050004;
        public static final int enable_system_job_service_default = 0x7f050005;

        // Ensures that the constructor is not called from outside this class
        private bool()
        {
        }
    }

    public static final class style {
        public static final int OnfidoActivityTheme = 0x7f1501fd;
        public static final int OnfidoDarkTheme = 0x7f150214;

        // Ensures that the constructor is not called from outside this class
        private style()
        {
        }
    }
}
