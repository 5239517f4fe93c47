package o;

public final class BulletStepView11 {
    private boolean flag;
    private String identifier;
    private String label;
    private String payload;
    private Double ratio;
    private String tag;
    private com.obmelia.hce.MatrixHCETransactionDetails.TransactionType detailsType;
    private Long counter;
    private com.obmelia.hce.VisaTransactionCallback.VisaCvmVerifiedType verifiedType;
    private com.obmelia.hce.VisaTransactionCallback.VisaCvmVerifyingEntity verifyingEntity;
    private com.obmelia.hce.TransactionType transactionType;

    public BulletStepView11(String identifier, com.obmelia.hce.TransactionType transactionType, com.obmelia.hce.MatrixHCETransactionDetails.TransactionType detailsType, Long counter, Double ratio, String label, String tag, String payload, boolean flag, com.obmelia.hce.VisaTransactionCallback.VisaCvmVerifyingEntity verifyingEntity, com.obmelia.hce.VisaTransactionCallback.VisaCvmVerifiedType verifiedType) {
        this.identifier = identifier;
        this.transactionType = transactionType;
        this.detailsType = detailsType;
        this.counter = counter;
        this.ratio = ratio;
        this.label = label;
        this.tag = tag;
        this.payload = payload;
        this.flag = flag;
        this.verifyingEntity = verifyingEntity;
        this.verifiedType = verifiedType;
    }
}
