package data;

public final class RecordDaoImpl implements RecordDao {

    private static final int KEY_SEED = 0xE3;

    private static final byte[] encodedBytes = {};
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int lastIndex = 0;
    private static int nextIndex = 1;
    private static char maskA = (char) 50650;
    private static char maskB = (char) 24570;
    private static char maskC = (char) 53451;
    private static char maskD = (char) 25190;

    private final RecordConverters bindsModule = new RecordConverters();

    private final InsertAdapter<Record> calligraphyHandler;

    private final ChangeAdapter<Record> calligraphyReader;

    private final ChangeAdapter<Record> calligraphyWriter;

    private final AppDatabase workSpecDao;

    private final SqlStatement dao1;
    private final SqlStatement dao2;
    private final SqlStatement dao3;
    private final SqlStatement dao4;

    @Override
    public void read(Object item) {
        // Parity counters are stepped before and after the delegated call.
        int current;
        try {
            current = lastIndex;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 79;
        int wrapped = step % 128;
        try {
            nextIndex = wrapped;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        read((Record) item);
        int after = nextIndex + 99;
        lastIndex = after % 128;
        switch (after % 2 != 0 ? 6 : 71) {
            case 6:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                break;
        }
    }

    @Override
    public long write(Object item) {
        try {
            int step = nextIndex + 61;
            lastIndex = step % 128;
            if (step % 2 != 0) {}
            long id = writeRecord((Record) item);
            int current;
            Exception failure;
            try {
                current = nextIndex;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = current + 57;
            int wrapped = next % 128;
            int parity;
            try {
                lastIndex = wrapped;
                parity = next % 2 != 0 ? 1 : 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            switch (parity) {
                case 1:
                    try {
                        int length = ((Object[]) null).length;
                        break;
                    } catch (Throwable caught) {
                        throw caught;
                    }
                default:
                    break;
            }
            return id;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
