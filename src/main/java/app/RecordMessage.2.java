package app;

public final class RecordMessage extends LiteMessage {
    static final RecordMessage INSTANCE = new RecordMessage();
    private byte initializedState = 2;
    // The zz fields are resolved by name through the schema built in dispatch.
    private ErrorDetails zzA;
    private MessageList zzB;
    private DocumentDetails zzC;
    private FileDetails zzD;
    private UploadDetails zzE;
    private PermissionDetails zzF;
    private ResponseDetails zzG;
    private AudioDetails zzH;
    private String zzI;
    private UpdateDetails zzJ;
    private WarningDetails zzK;
    private ValidationDetails zzL;
    private ValidationDetails zzM;
    private ValidationDetails zzN;
    private int zze;
    private int zzf;
    private long zzg;
    private HeaderDetails zzh;
    private DocumentDetails zzi;
    private FileDetails zzj;
    private CaptureDetails zzk;
    private int zzl;
    private ListenerDetails zzm;
    private ServerDetails zzn;
    private DenialDetails zzo;
    private ChallengeDetails zzp;
    private LayoutDetails zzq;
    private AnimationDetails zzr;
    private SizeDetails zzs;
    private FlowDetails zzt;
    private SourceDetails zzu;
    private boolean zzv;
    private AdapterDetails zzw;
    private TokenDetails zzx;
    private BenchmarkDetails zzy;
    private WorkflowDetails zzz;

    private RecordMessage() {
        zzB = emptyList();
        zzI = "";
    }

    static {
        MessageRegistry.registerDefault(RecordMessage.class, INSTANCE);
    }

    public static RecordMessage fromBytes(byte[] bytes, ParseExtensions extensions)
            throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew {
        return (RecordMessage) MessageRegistry.parse(INSTANCE, bytes, extensions);
    }

    @Override
    public final Object dispatch(int operation, Object argument, Object extra) {
        int op = operation - 1;
        if (op == 0) {
            return Byte.valueOf(initializedState);
        }
        if (op != 2) {
            if (op == 3) {
                return new RecordMessage();
            }
            if (op == 4) {
                return new RecordBuilder((byte) 0);
            }
            if (op != 5) {
                initializedState = argument != null ? (byte) 1 : (byte) 0;
                return null;
            }
            return INSTANCE;
        }
        Object[] schema = {"", "", "", "", "", "", "", "", StatusCode.verifier(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", RecordEntry.class, "", "", "", "", "", "", "", "", "", "", "", ""};
        return buildInfo(INSTANCE, "", schema);
    }

    public final FileDetails getFileDetails() {
        FileDetails fileDetails = zzj;
        return fileDetails == null ? FileDetails.defaultInstance() : fileDetails;
    }

    public final DocumentDetails getDocumentDetails() {
        DocumentDetails documentDetails = zzi;
        return documentDetails == null ? DocumentDetails.defaultInstance() : documentDetails;
    }

    public static RecordMessage defaultInstance() {
        return INSTANCE;
    }
}
