package o;

/**
 * One frame of a trace: where it was taken (class, file and line) and the weight it carries.
 */
public interface TraceFrame {
    String getClassName();

    String getFileName();

    int getLineNumber();

    float getWeight();
}
