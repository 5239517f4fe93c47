package o;

final class CallTypes {

    /**
     * Operations on a connection or call.
     */
    enum Operation {
        /**
         * The constants keep the operations' lowercase names instead of upper-case enum style.
         */
        getInputStream, getOutputStream, getResponseCode, execute, enqueue
    }

    /**
     * Phases before and after an operation is executed.
     */
    enum Phase {
        PRE_EXEC,

        POST_EXEC_OK,

        POST_EXEC_ERR,

        POST_EXEC_FINALIZE
    }
}
