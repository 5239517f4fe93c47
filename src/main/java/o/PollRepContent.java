/*
 * Mutable holder for a list of PaymentTransactionModel items and a dispatchYield value, both with
 * getters and setters. Every constructor leaves both fields null, so values arrive only through
 * setItems and setDispatch.
 */
package o;

import java.util.List;

import ro.fenbeto.businessmodel.enrollment.model.PaymentTransactionModel;

public final class PollRepContent {
    private dispatchYield dispatch;
    private List<PaymentTransactionModel> items;

    public PollRepContent(byte marker) {
        this(null, null);
    }

    public final void setItems(List<PaymentTransactionModel> list) {
        this.items = list;
    }

    public final void setDispatch(dispatchYield dispatch) {
        this.dispatch = dispatch;
    }

    public final List<PaymentTransactionModel> getItems() {
        return this.items;
    }

    public final dispatchYield getDispatch() {
        return this.dispatch;
    }

    public PollRepContent(List<PaymentTransactionModel> list, dispatchYield dispatch) {
        this.items = null;
        this.dispatch = null;
    }

    public PollRepContent() {
        this((byte) 0);
    }
}
