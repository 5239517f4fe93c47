/*
 * Plain record of one transaction's details: an identifier, type fields, a counter, a ratio, text
 * fields, a flag and two verification values. All eleven fields are private and assigned only by
 * the constructor.
 */
package o;

public final class BulletStepView11 {
    private boolean flag;
    private String identifier;
    private String label;
    private String payload;
    private Double ratio;
    private String tag;
    private com.insidesecure.hce.MatrixHCETransactionDetails.TransactionType detailsType;
    private Long counter;
    private com.insidesecure.hce.VisaTransactionCallback.VisaCvmVerifiedType verifiedType;
    private com.insidesecure.hce.VisaTransactionCallback.VisaCvmVerifyingEntity verifyingEntity;
    private com.insidesecure.hce.TransactionType transactionType;

    /**
     * Arguments arrive in a different order from the field declarations; flag is the only
     * primitive, so every other value, the Long counter and Double ratio included, may be null.
     */
    public BulletStepView11(String identifier, com.insidesecure.hce.TransactionType transactionType, com.insidesecure.hce.MatrixHCETransactionDetails.TransactionType detailsType, Long counter, Double ratio, String label, String tag, String payload, boolean flag, com.insidesecure.hce.VisaTransactionCallback.VisaCvmVerifyingEntity verifyingEntity, com.insidesecure.hce.VisaTransactionCallback.VisaCvmVerifiedType verifiedType) {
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
