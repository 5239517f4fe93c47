package data;

public final class RecordDaoImpl implements RecordDao {
    private static final byte[] encodedBytes = {};
    // Counters that drive the opaque branches below.
    static int flowIndex;
    static int flowSeed;
    private static char[] charTable;
    private final InsertAdapter<Record> readSource;

    private final AppDatabase dedupMap;
    private final ChangeAdapter<Record> iconSource;
    private final ChangeAdapter<Record> writeSink;

    // Decodes a string from encodedBytes into out[0].
    private static void unpackString(short start, short offset, byte count, Object[] out) {
        byte[] b = encodedBytes;
        int value = start + 97;
        int index = offset * 2 + 4;
        int size = count * 2 + 1;
        int length;
        byte[] array = new byte[size];
        int position = -1;
        int last = size - 1;
        if (b == null) {
            length = last;
            value += -last;
            ++index;
        } else {
            length = last;
        }
        while (true) {
            array[++position] = (byte)value;
            int next;
            if (position == length) {
                out[0] = new String(array, 0);
                return;
            }
            next = value + -b[index];
            ++index;
            value = next;
        }
    }

    private static Object readString(Object[] args) {
        RecordKind kind;
        String result;
        final RecordDaoImpl dao;
        dao = (RecordDaoImpl)args[0];
        kind = (RecordKind)args[1];
        int i = flowSeed + 55;
        flowIndex = i % 128;
        result = dao.kindToString(kind);
        if (i % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        int i1 = flowSeed + 7;
        flowIndex = i1 % 128;

        return result;
    }

    private static Object parseRecordKind(Object[] args) {
        RecordKind kind;
        String text;
        final RecordDaoImpl dao;
        dao = (RecordDaoImpl)args[0];
        text = (String)args[1];
        int i = flowSeed + 29;
        flowIndex = i % 128;
        kind = dao.stringToKind(text);
        int i1 = flowIndex + 3;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }

        return kind;
    }

    static RecordOrigin accessStringToOrigin(RecordDaoImpl dao, String text) {
        int i = flowIndex + 93;
        flowSeed = i % 128;
        RecordOrigin origin = dao.stringToOrigin(text);
        if (i % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
        int i1 = flowSeed + 3;
        flowIndex = i1 % 128;
        return origin;
    }

    static String accessOriginToString(RecordDaoImpl dao, RecordOrigin origin) {
        int i = flowSeed + 109;
        flowIndex = i % 128;
        String result = dao.originToString(origin);
        int i1 = flowSeed + 15;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = ((Object[]) null).length;
        }
        return result;
    }

    static RecordStatus accessStringToStatus(RecordDaoImpl dao, String text) {
        int i = flowIndex + 55;
        flowSeed = i % 128;
        RecordStatus status = dao.stringToStatus(text);
        if (i % 2 == 0) {
            int unused = 50 / 0;
        }
        int i1 = flowSeed + 97;
        flowIndex = i1 % 128;
        return status;
    }

    static String accessStatusToString(RecordDaoImpl dao, RecordStatus status) {
        int i = flowSeed + 89;
        flowIndex = i % 128;
        String result = dao.statusToString(status);
        int i1 = flowIndex + 99;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    static RecordKind accessStringToKind(RecordDaoImpl dao, String text) {
        return (RecordKind) dispatch(new Object[]{dao, text}, 1904108927, -1904108926, (int) System.currentTimeMillis());
    }

    static String accessKindToString(RecordDaoImpl dao, RecordKind kind) {
        return (String) dispatch(new Object[]{dao, kind}, 871786146, -871786146, (int) System.currentTimeMillis());
    }

    static AppDatabase accessDedupMap(RecordDaoImpl dao) {
        int i = flowIndex + 55;
        flowSeed = i % 128;
        AppDatabase database = dao.dedupMap;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        int i1 = flowIndex + 13;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int unused = 35 / 0;
        }
        return database;
    }
}
