package ro.fenbeto.database.room;

import java.nio.ByteBuffer;

public final class RoomDb_Impl extends RoomDb {
    private static final int keyMask;
    private static int branchCounter;
    private static int branchStep;
    private static int callCounter;
    private static int callStep;
    private static char[] charTable;
    private static long charSeed;

    static {
        try {
            keyMask = 252;
            branchCounter = 0;
            branchStep = 1;
            callCounter = 0;
            callStep = 1;
            // Character table packed as ISO-8859-1 bytes, read back as UTF-16 chars
            char[] cs = new char[2983];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2983);
            charTable = cs;
            charSeed = 7734137174744836240L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
