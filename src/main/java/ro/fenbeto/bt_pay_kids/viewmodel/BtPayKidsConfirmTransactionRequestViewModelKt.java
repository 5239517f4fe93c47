/*
 * Builds the request payload for a money request. createMultipleContactsP2PForm fills one
 * InitTransactionForm from its arguments and a fixed set of values, then wraps that single form in
 * a list inside an InitTransactionsRequest. The initiator wallet app instance id is obtained
 * reflectively, by calling read on a source taken from a static field.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.CollectionsKt;

import shared.CurrencyCode;
import shared.InitTransactionsRequest;
import o.ReflectionRegistry;
import shared.TransactionChannel;
import shared.TransactionScope;
import shared.TransactionType;
import shared._ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule;

import ro.fenbeto.businessmodel.p2p.request.InitTransactionForm;

public final class BtPayKidsConfirmTransactionRequestViewModelKt {
    static final InitTransactionsRequest createMultipleContactsP2PForm(String initiatorCardUuid, double amount, String accepterCardUuid, String initiatorMessage, String destination, CurrencyCode currency, BigDecimal fee) {
        try {
            InitTransactionForm $this$apply = new InitTransactionForm();
            $this$apply.setInitiatorCardInstanceUuid(initiatorCardUuid);
            // The wallet app instance id is read reflectively from a source resolved through a static field.
            Object walletIdSource = ((_ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_KeyModule.WalletIdSourceHolder) ((Class) ReflectionRegistry.loadClass('\u2f89', 3205, 83)).getField("ActivityViewModelLazyKt").get(null)).source();
            String walletAppInstanceId;
            try {
                Object readMethod = ReflectionRegistry.methodCache.get(1260456391);
                if (readMethod == null) {
                    // Passing null as the parameter types is treated as an empty list, so this
                    // finds the no-argument read; the Method is cached for later calls.
                    readMethod = ((Class) ReflectionRegistry.loadClass('\u2f89', 3205, 83)).getMethod("read", null);
                    ReflectionRegistry.methodCache.put(1260456391, readMethod);
                }
                walletAppInstanceId = (String) ((Method) readMethod).invoke(walletIdSource, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            $this$apply.setInitiatorWalletAppInstanceId(walletAppInstanceId);
            $this$apply.setAccepterCardInstanceUuid(accepterCardUuid);
            // The accepter wallet id, transaction source and invoice id are always null, and the
            // counterpart fee is always zero.
            $this$apply.setAccepterWalletAppInstanceId(null);
            $this$apply.setCurrency(currency);
            // new BigDecimal(double) keeps the exact binary value, so an amount of 0.1 becomes
            // 0.1000000000000000055511151231257827021181583404541015625 rather than 0.1.
            $this$apply.setAmount(new BigDecimal(amount));
            $this$apply.setFee(fee);
            $this$apply.setCounterpartFee(BigDecimal.ZERO);
            // Type, channel and scope are fixed at OUTBOUND, SMS and REQUEST_MONEY whatever the
            // arguments are.
            $this$apply.setType(TransactionType.OUTBOUND);
            $this$apply.setChannel(TransactionChannel.SMS);
            $this$apply.setDestination(destination);
            $this$apply.setInitiatorMessage(initiatorMessage);
            $this$apply.setScope(TransactionScope.REQUEST_MONEY);
            $this$apply.setTransactionSource(null);
            $this$apply.setInvoiceId(null);
            // The request always carries exactly one form.
            return new InitTransactionsRequest((List) CollectionsKt.arrayListOf($this$apply));
        } catch (Throwable undeclared) {
            // Errors from the reflective lookup or the setters escape unchecked through rethrow.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
