package o;

public final class ProtoRecord extends VisaTransactionCallback {
    static final ProtoRecord INSTANCE = new ProtoRecord();
    private int pendingStep;
    private Object payload;
    private NestedRecord listener;
    private int phase = 0;
    private RecordMap settings = RecordMap.empty();
    private String name = "";
    private String title = "";
    private String text = "";
    private RecordList emptyValues = emptyList();
    private RecordList emptyResults = emptyList();
    private RecordList emptyItems = emptyList();

    // Answers the base class by request code: initialized flag, schema, new instance, builder, shared instance.
    @Override
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildSchema(INSTANCE, "", new Object[]{"", "", "", "", "", "", EntryRecord.class, "", IxsafenConfig.class, EnterpriseFeaturesCreator.class, "", ValueVerifier.DEFAULT, "", MatrixHCENetworkData.class, "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new RecordBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    private ProtoRecord() {
    }

    static {
        registerInstance(ProtoRecord.class, INSTANCE);
    }
}
