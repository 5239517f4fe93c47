package o;

import java.math.BigDecimal;

public final class PaymentDetails {
    private BigDecimal amount = null;
    private Boolean amountValid = null;
    private BigDecimal fee = null;
    private Holder holder = null;
    private String pdfUrl = null;
    private Boolean transferEnabled = null;
    private PaymentType type = null;

    public PaymentDetails(byte b) {
        this(null, null, null, null, null, null, null);
    }

    public PaymentDetails(PaymentType paymentType, Holder holder2, BigDecimal bigDecimal, BigDecimal bigDecimal2, Boolean bool, String str, Boolean bool2) {
    }

    public PaymentDetails() {
        this((byte) 0);
    }

    public final void setAmount(BigDecimal bigDecimal) {
        this.amount = bigDecimal;
    }

    public final void setAmountValid(Boolean bool) {
        this.amountValid = bool;
    }

    public final void setFee(BigDecimal bigDecimal) {
        this.fee = bigDecimal;
    }

    public final void setHolder(Holder holder2) {
        this.holder = holder2;
    }

    public final void setPdfUrl(String str) {
        this.pdfUrl = str;
    }

    public final void setTransferEnabled(Boolean bool) {
        this.transferEnabled = bool;
    }

    public final void setType(PaymentType paymentType) {
        this.type = paymentType;
    }

    public final PaymentType getType() {
        return this.type;
    }

    public final Holder getHolder() {
        return this.holder;
    }

    public final BigDecimal getFee() {
        return this.fee;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final Boolean getAmountValid() {
        return this.amountValid;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }

    public final Boolean getTransferEnabled() {
        return this.transferEnabled;
    }
}
