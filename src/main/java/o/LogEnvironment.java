/*
 * Lists the logging environments, each with an explicit integer exposed through getNumber.
 */
package o;

public enum LogEnvironment implements NumberedValue {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    private final int number;

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * The number is stored apart from the ordinal, so reordering the constants keeps each one's
     * number.
     */
    private LogEnvironment(int i) {
        this.number = i;
    }
}
