/*
 * Immutable result that passes a validation-type map and a point array to its superclass and adds
 * a boolean flag and three ints, each exposed through a getter.
 */
package o;

public final class LoggerResponseserializer extends getFaceOnDocumentDetectionResult {
    private final boolean flag;
    private final int count;
    private final int second;
    private final int third;
    /**
     * Every argument is stored as given, without checks, and the first two go straight to the
     * superclass constructor.
     */
    public LoggerResponseserializer(mapFromValidationTypeToResult mapfromvalidationtypetoresult, LoggerResponseCompanion[] loggerResponseCompanionArr, boolean flag2, int i, int i2, int i3) {
        super(mapfromvalidationtypetoresult, loggerResponseCompanionArr);
        this.flag = flag2;
        this.count = i;
        this.second = i2;
        this.third = i3;
    }

    public boolean isFlag() {
        return this.flag;
    }

    public int getSecond() {
        return this.second;
    }

    public int getCount() {
        return this.count;
    }

    public int getThird() {
        return this.third;
    }
}
