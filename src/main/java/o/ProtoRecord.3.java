package o;

public final class ProtoRecord extends LiteMessage {
   static final ProtoRecord DEFAULT_INSTANCE;
   private int flags;
   private FieldInfoMessage fieldInfo;
   private MessageList memoizedHashCode = emptyMessageList();
   private MessageList memoizedIsInitialized = emptyMessageList();
   private ParserMessage parser;
   private ObjectInfoMessage objectInfo;

   static {
      ProtoRecord defaultInstance = new ProtoRecord();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefault(ProtoRecord.class, defaultInstance);
   }

   private ProtoRecord() {
   }

   @Override
   protected final Object dispatch(int methodId, Object input, Object extra) {
      int index = methodId - 1;
      switch (index) {
         case 0:
            input = (byte)1;
            break;
         case 1:
         default:
            input = null;
            break;
         case 2:
            input = new Object[]{"", "", "", "", FirstListType.INSTANCE, "", SecondListType.INSTANCE, ""};
            input = buildMessageInfo(DEFAULT_INSTANCE, "", (Object[])input);
            break;
         case 3:
            input = new ProtoRecord();
            break;
         case 4:
            input = new ProtoRecordBuilder(null);
            break;
         case 5:
            input = DEFAULT_INSTANCE;
      }

      return input;
   }
}
