package o;

/**
 * The LogTag built by LogTag.create: holds the class name, file name, line number and weight it is given.
 */
final class SimpleLogTag extends LogTag {
    private final String className;
    private final String fileName;
    private final int lineNumber;
    private final float weight;

    SimpleLogTag(String className, String fileName, int lineNumber, float weight) {
        this.className = className;
        this.fileName = fileName;
        this.lineNumber = lineNumber;
        this.weight = weight;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public float getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "LogTag{className=" + className + ", fileName=" + fileName + ", lineNumber=" + lineNumber
                + ", weight=" + weight + "}";
    }
}
