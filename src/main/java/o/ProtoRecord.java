/*
 * Protobuf-lite message class with a shared default instance. dispatch answers the runtime's
 * opcode requests for initialization status, schema info, new instances, builders and the default
 * instance. Static blocks run in text order: INSTANCE is built and registered twice, and then a
 * separate DEFAULT_INSTANCE is built and registered through LiteMessage.
 */
package o;

import com.google.protobuf.Internal;

import core.RecordItem;

public final class ProtoRecord extends LiteMessageBase {
    private int stateA;
    private Object payload;
    private int stateB;
    private int extraState;
    private int index;
    private Internal.ProtobufList registry;
    static final ProtoRecord INSTANCE;
    static {
        INSTANCE = new ProtoRecord();
    }

    static {
        LiteMessageBase.registerDefault(ProtoRecord.class, INSTANCE);
    }

    /**
     * Field initializers declared further down still run before this body, so index and registry
     * are set after them.
     */
    private ProtoRecord() {
        this.index = 0;
        this.registry = newEmptyList();
    }

    @Override
    protected final Object dispatch(int opcode, Object observer, Object arg2) {
        // Opcodes are offset by one: 1 returns byte 1, 3 the message info, 4 a fresh ProtoRecord,
        // 5 a new builder and 6 INSTANCE, while 2 and any other value return null.
        switch (opcode - 1) {
            case 0:
                byte initialized = (byte) 1;
                return initialized;
            case 1:
            default:
                return null;
            case 2:
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", "", RecordVariant.class, "", RecordItem.class});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(null);
            case 5:
                return INSTANCE;
        }
    }

    private int pendingStep;

    private NestedRecord listener;

    private int phase = 0;

    private RecordMap settings = RecordMap.empty();

    private String name = "";

    private String title = "";

    private String text = "";

    private RecordList emptyValues = emptyProtobufList();

    private RecordList emptyResults = emptyProtobufList();

    private RecordList emptyItems = emptyProtobufList();

    static {
        registerInstance(ProtoRecord.class, INSTANCE);
    }

   static final ProtoRecord DEFAULT_INSTANCE;

   private int flags;

   private FieldInfoMessage fieldInfo;

   private Internal.ProtobufList memoizedHashCode = emptyProtobufList();

   private Internal.ProtobufList memoizedIsInitialized = emptyProtobufList();

   private ParserMessage parser;

   private ObjectInfoMessage objectInfo;

   static {
      ProtoRecord defaultInstance = new ProtoRecord();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefault(ProtoRecord.class, defaultInstance);
   }
}
