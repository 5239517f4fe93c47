package o;

final class StringArrayResult extends RecordBuffer.Builder {
    /**
     * str is not used. Only the string array reaches the builder, with the other two arguments
     * null.
     */
    StringArrayResult(String[] strArr, String str) {
        super(strArr, null, null);
    }
}
