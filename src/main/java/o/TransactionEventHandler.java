/*
 * Routes transaction lifecycle events from a card session to the callback registered for the
 * session's payment scheme: Visa (split by compatibility mode), Mastercard, or the Mastercard 2.x
 * wallet manager. onTransactionState reads the session's transaction state and picks a path: first
 * tap and done go through success dispatch, and the remaining non-idle states are mapped to an
 * error code string and sent down the failure path. Success and failure delivery run either on a
 * new thread or on the caller's thread, chosen per call by a native config lookup that defaults to
 * a background thread when the key is missing. Callback objects are fetched from the shared
 * CallbackHolder at each event, and a null callback means the event is dropped.
 */
package o;

import android.content.Intent;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionCallback;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionFailureInfo;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionSuccessInfo;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.AbortReason;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.ContactlessLog;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.Iso7816ExceptionCode;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TerminalInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionInformation;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.TransactionOutcome;
import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;
import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCEException;
import com.insidesecure.hce.MatrixHCEPaymentScheme;
import com.insidesecure.hce.MatrixHCETransactionDetails;
import com.insidesecure.hce.MatrixHCETransactionState;
import com.insidesecure.hce.TransactionType;
import com.insidesecure.hce.VisaTransactionCallback.DefaultCvm.VisaTransactionCallback;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENativeBridge.FirstTapContext;
import com.insidesecure.hce.internal.MatrixHCENativeBridge.TransactionCallbackInfo;

import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionEventHandler {
	/**
	 * Source of every scheme-specific callback; it is queried at each notification rather than
	 * cached, so a callback registered after construction is still reached.
	 */
	private CallbackHolder callbacks;
	
	public TransactionEventHandler(CallbackHolder callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * Sends the start event on the caller's thread, with no config lookup or unlocking; Visa
	 * sessions outside the two CDCVM compatibility modes go to the VisaTransactionCallback.
	 */
	public void notifyStarted(CardSession session) {
		MatrixHCEPaymentScheme paymentScheme = session.getPaymentScheme();

		switch (paymentScheme) {
		case VISA: {
			switch (session.getCompatibility()) {
			case VCPCS_1_8_DEFAULT_SDK_CDCVM:
			case VCPCS_1_8_T2EDS_SDK_CDCVM:
				callbacks.getVisaCdcvmHandler();
				break;

            default:
				VisaTransactionCallback callbackObject = callbacks.getVisaTransactionCallbackObject();
				if (callbackObject != null) {
					callbackObject.transactionStarted();
				}

				break;
			}
			break;
		}

		case MASTERCARD: {
			MastercardTransactionCallback callbackObject = callbacks.getMastercardTransactionCallbackObject();
			if (callbackObject != null) {
				callbackObject.transactionStarted();
			}

			break;
		}

		// With no break here, control runs into default, which only breaks, so the result is the
		// same as breaking.
		case MASTERCARD_2_X: {
			WalletManager callbackObject = callbacks.getWalletManagerObject();
			if (callbackObject != null)
				callbackObject.transactionStarted();
		}

		default:
			break;
		}
	}

	/**
	 * Ends the session directly; no callback is told about the cancellation here.
	 */
	public void cancel(CardSession session) {
		session.finishSession();
	}

	public void onTransactionTimeout(CardSession session) {
		// Unlocks with the session's own lock handle before notifying, so the card is already free
		// when the app hears of the timeout.
		session.unlock(session.getLockHandle());
		notifyTimedOut(session);
	}
	
	/**
	 * Parameters are final because the background Runnable captures them; data is passed through
	 * untouched and only read for Mastercard 2.x sessions.
	 */
	public void reportFailure(final CardSession session, final String errorCode, final byte[] data, final boolean unlock) {
		// A missing or non-zero config entry means the callback runs on its own thread
		boolean inBackground;
		try {
			inBackground = MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null,
					"config_callback_failure_in_background_thread") != 0;
		} catch (NoSuchElementException e) {
			inBackground = true;
		}

		if (inBackground) {
			// Each failure gets its own new thread, so this method returns before the callback
			// runs and concurrent failures have no set delivery order.
			new Thread(new Runnable() {
				@Override
				public void run() {
					handleFailure(session, errorCode, data, unlock);
				}

			}).start();
		} else {
			this.handleFailure(session, errorCode, data, unlock);
		}
	}
	
	/**
	 * A null session skips the unlock and makes sendFailure broadcast a global no-active-card
	 * error; any MatrixHCEException from unlocking or delivery is caught and dropped, so it never
	 * reaches the thread that reported the failure.
	 */
	private void handleFailure(CardSession session, String error, byte[] afl, boolean unlockCard) {
		try {
			if (unlockCard && session != null) {
				session.unlock(session.getLockHandle());
			}

			sendFailure(session, error, afl);
		} catch (MatrixHCEException ex) {
		}
	}

	public void onTransactionState(CardSession session, byte[] afl) {
		MatrixHCETransactionState state = session.getTransactionState();
		// Runs before any dispatch so the callback getters used further down work on an
		// initialized holder.
		callbacks.ensureInitialized();

		switch (state) {
		// Idle and in-progress states produce no event at all.
		case IDLE:
		case IN_PROGRESS:
			break;

		case FIRST_TAP:
			dispatchFirstTap(session);
			break;

		case DONE:
			dispatchDone(session);
			break;

		default:
			// Any other state, such as APPLICATION_DECLINED, is turned into a code (here
			// "hce_error_code_application_denied" for a Visa session) and reported with unlock set
			// to true.
			String errorCode = errorCodeFor(session, state);
			reportFailure(session, errorCode, afl, true);
			break;
		}
	}

	private void dispatchFirstTap(final CardSession session) {
		boolean inBackground;
		try {
			// Uses the success key, not the failure key, so first-tap and done callbacks share one
			// threading setting.
			inBackground = MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null,
					"config_callback_success_in_background_thread") != 0;
		} catch (NoSuchElementException e) {
			inBackground = true;
		}

		if (inBackground) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					handleFirstTap(session);
				}

			}).start();
		} else {
			handleFirstTap(session);
		}
	}

	/**
	 * Reads the callback info and first-tap context from the native bridge, clears the
	 * awaiting-tap flag, then reports; unlike completeTransaction it does not unlock the session.
	 */
	private void handleFirstTap(CardSession session) {
		try {
			TransactionCallbackInfo transactionCallbackInfo = MatrixHCENativeBridge.apie15a2832d6516baac3a4d0c529256e8b24fe6b4d4b89583c24ebf03452ac86c2();
			FirstTapContext firstTapContext = MatrixHCENativeBridge.api924dad17980deec0fca3f5a8baa75dede0f6db05036a75e3b7128e7819e3d66c();

			if (session != null) {
				session.setAwaitingTap(false);
			}

			sendFirstTapFailure(session, transactionCallbackInfo, firstTapContext);

		} catch (MatrixHCEException ex) {
		}
	}

	private void dispatchDone(final CardSession session) {
		// This is the completion of the transaction, so we can tell our users that things have ended !

		boolean inBackground;
		try {
			inBackground = MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null,
					"config_callback_success_in_background_thread") != 0;
		} catch (NoSuchElementException e) {
			inBackground = true;
		}

		if (inBackground) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					completeTransaction(session);
				}

			}).start();
		} else {
			completeTransaction(session);
		}
	}

	/**
	 * The native callback info is read once and reused for both the type mapping and the success
	 * payload.
	 */
	private void completeTransaction(CardSession session) {
		TransactionCallbackInfo transactionCallbackInfo = MatrixHCENativeBridge.apie15a2832d6516baac3a4d0c529256e8b24fe6b4d4b89583c24ebf03452ac86c2();
		TransactionType transactionType = TransactionType.OTHER;

		// Null info, a null type, or a type outside these six cases all leave the result as OTHER.
		if (transactionCallbackInfo != null && transactionCallbackInfo.type != null) {
			switch (transactionCallbackInfo.type) {
			case MASTERCARD_MAGSTRIPE:
				transactionType = TransactionType.MASTERCARD_MAGSTRIPE;
				break;

			case MASTERCARD_MCHIP:
				transactionType = TransactionType.MASTERCARD_MCHIP;
				break;

			case MASTERCARD_MCHIP_CDA:
				transactionType = TransactionType.MASTERCARD_MCHIP_CDA;
				break;

			case VISA_MSD:
				transactionType = TransactionType.VISA_MSD;
				break;

			case VISA_QVSDC:
				transactionType = TransactionType.VISA_QVSDC;
				break;

			case VISA_QVSDC_ODA:
				transactionType = TransactionType.VISA_QVSDC_ODA;
				break;
			}
		}

		try {
			if (session != null) {
				// Unlock comes before notifySuccess, so the callback runs with the card already
				// released.
				session.unlock(session.getLockHandle());
			}

			notifySuccess(session, transactionType, transactionCallbackInfo);

		} catch (MatrixHCEException ex) {
		}
	}
	
	/**
	 * Same scheme routing as notifyStarted, but sending the timed-out event; it is only reached
	 * from onTransactionTimeout after the unlock.
	 */
	private void notifyTimedOut(CardSession session) {
		final MatrixHCEPaymentScheme paymentScheme = session.getPaymentScheme();

		switch (paymentScheme) {
		case VISA: {
			switch (session.getCompatibility()) {
			case VCPCS_1_8_DEFAULT_SDK_CDCVM:
			case VCPCS_1_8_T2EDS_SDK_CDCVM:
				callbacks.getVisaCdcvmHandler();
				break;
			default:
				VisaTransactionCallback callbackObject = callbacks.getVisaTransactionCallbackObject();

				if (callbackObject != null) {
					callbackObject.transactionTimedOut();
				}
			}
			break;
		}

		case MASTERCARD: {
			MastercardTransactionCallback callbackObject = callbacks.getMastercardTransactionCallbackObject();

			if (callbackObject != null) {
				callbackObject.transactionTimedOut();
			}

			break;
		}

		case MASTERCARD_2_X: {
			WalletManager callbackObject = callbacks.getWalletManagerObject();

			if (callbackObject != null)
				callbackObject.transactionTimedOut();

		}
		default:
			break;
		}
	}

	/**
	 * For either Mastercard scheme, the remaining count is the payment counter limit minus the
	 * counter, and when that is zero or below it overrides the state: limit 10 and counter 10 give
	 * 0, so "hce_error_code_out_of_suks" is returned even for an APPLICATION_DECLINED state. Visa
	 * sessions skip this check; states without a case return null.
	 */
	private String errorCodeFor(CardSession session, MatrixHCETransactionState state) {

		String errorCode = null;
		int pinTriesLeft = (session.getPaymentCounterLimit() - session.getPaymentCounter());

		if ((session.getPaymentScheme() == MatrixHCEPaymentScheme.MASTERCARD || session.getPaymentScheme() == MatrixHCEPaymentScheme.MASTERCARD_2_X)
				&& pinTriesLeft <= 0) {
			errorCode = "hce_error_code_out_of_suks";
		} else {
			switch (state) {
			case FIRST_TAP:
				errorCode = "hce_error_code_first_tap";
				break;

			case CONTEXT_CONFLICTING:
				errorCode = "hce_error_code_context_conflicting";
				break;

			case APPLICATION_DECLINED:
				errorCode = "hce_error_code_application_denied";
				break;

			case CD_CVM_REQUIRED:
				errorCode = "hce_error_code_cd_cvm_required";
				break;

			case AUTOMATIC_TRANSACTION_NOT_PERMITTED:
				errorCode = "hce_error_code_background_payment_not_allowed";
				break;

			case AUTOMATIC_TRANSACTION_NOT_PERMITTED_SCREEN_LOCKED:
				errorCode = "hce_error_code_background_payment_not_allowed_screen_locked";
				break;

			case ERROR:
				// The ERROR state is split on card state: a locally suspended card reports the
				// retry-limit code, any other card the general code.
				if (session.getState() == MatrixHCECardState.LOCALLY_SUSPENDED)
					errorCode = "hce_error_code_pin_retry_limit_exceeded";
				else
					errorCode = "hce_error_code_general";

				break;

            case IDLE:
            case IN_PROGRESS:
            default:
				break;
			}
		}

		return errorCode;
	}

	private void sendFailure(CardSession session, String error, byte[] afl) {

		// With no session there is no scheme to route by, so a broadcast intent reaches listeners
		// instead of a callback, and the error and afl arguments are ignored.
		if (session == null) {
			// Global failure
			Intent intent = new Intent("com.insidesecure.hce.intent.HCE_ERROR");
			intent.putExtra("hce_error_type", "hce_error_type_transaction_no_active_card");

			BroadcastHelper.sendBroadcast(callbacks.getContext(), intent);
		} else {
			final MatrixHCEPaymentScheme paymentScheme = session.getPaymentScheme();
			String cardUUID = session.getCardName();

			switch (paymentScheme) {
			case VISA: {
				switch (session.getCompatibility()) {
				case VCPCS_1_8_DEFAULT_SDK_CDCVM:
				case VCPCS_1_8_T2EDS_SDK_CDCVM:

					new VisaCdcvmInfo(cardUUID, error);
					callbacks.getVisaCdcvmHandler();

					break;

				default:
					VisaFailureInfo failureInfo = new VisaFailureInfo(cardUUID, error);
					VisaTransactionCallback callbackObject = callbacks.getVisaTransactionCallbackObject();

					if (callbackObject != null) {
						callbackObject.IconCompatParcelizer(failureInfo);
					}

					break;
				}

				break;
			}

			case MASTERCARD: {

				// The three trailing nulls leave the first-tap context, CVM results and last field
				// empty; only the first-tap path fills them.
				MastercardTransactionFailureInfo failureInfo = new MastercardTransactionFailureInfo(cardUUID, error, null, null, null);
				MastercardTransactionCallback callbackObject = callbacks.getMastercardTransactionCallbackObject();

				if (callbackObject != null) {
					callbackObject.transactionFailed(failureInfo);
				}

				break;
			}

			case MASTERCARD_2_X:
				WalletManager callbackObject = callbacks.getWalletManagerObject();
				// The afl bytes are read as an ISO 7816 exception code; when no code is found, the
				// abort reason is null too, but the callback still receives the error string.
				Iso7816ExceptionCode exceptionCode = Iso7816ExceptionCode.getIso7816ExceptionCode(afl);
				AbortReason abortReason = exceptionCode != null ? exceptionCode.read() : null;
				if (callbackObject != null)
					callbackObject.onContactlessTransactionAbort(abortReason, error, exceptionCode);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * The first tap is reported on the failure callback for Mastercard, carrying amount, currency,
	 * timeout and the acknowledgement and PIN flags copied from the native context; for Mastercard
	 * 2.x it is reported as a completed contactless transaction with a log. Visa sessions get
	 * nothing here.
	 */
	private void sendFirstTapFailure(CardSession session, TransactionCallbackInfo transactionCallbackInfo,
			FirstTapContext firstTapContext) {
		final MatrixHCEPaymentScheme paymentScheme = session.getPaymentScheme();
		String cvmResults ="";
		com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionFirstTapContext firstTap=null;
		switch (paymentScheme) {
		

		case MASTERCARD: {

			if (firstTapContext != null) {
				firstTap = new com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionFirstTapContext(firstTapContext.amountLong, 
								firstTapContext.amountDouble, firstTapContext.amountString, firstTapContext.currency, firstTapContext.timeout,
								firstTapContext.ackRequired, firstTapContext.pinRequired);
				// cvmResults stays the empty string when the native context is null, and firstTap
				// stays null.
				cvmResults = firstTapContext.cvmResults;
			}



			MastercardTransactionFailureInfo failureInfo = new MastercardTransactionFailureInfo(session.getCardName(),
					"hce_error_code_first_tap", firstTap, cvmResults, null);
			MastercardTransactionCallback callbackObject = callbacks.getMastercardTransactionCallbackObject();

			if (callbackObject != null) {
				callbackObject.transactionFailed(failureInfo);
			}
			
			break;
		}

		case MASTERCARD_2_X:
			WalletManager callbackObject = callbacks.getWalletManagerObject();

			
			if (callbackObject != null)
				callbackObject.onContactlessTransactionCompleted(transactionCallbackInfo == null ? null : buildContactlessLog(transactionCallbackInfo.id, transactionCallbackInfo.transactionDetails));

		default:
			break;
		}
	}
	
	/**
	 * Starts from DECLINE_BY_CARD with no terminal or transaction data; null or empty data keeps
	 * those defaults while the id is still passed on. The three parses are independent, so a
	 * failure in one leaves the others' results intact.
	 */
	private ContactlessLog buildContactlessLog(byte[] id, String data) {
		TransactionOutcome transactionOutcome = TransactionOutcome.DECLINE_BY_CARD;
		TerminalInformation terminal = null;
		TransactionInformation transaction = null;

		if (data != null && data.length() != 0) {
			try {
				// The "TransactionOutcome" value must match an enum constant name exactly; a
				// missing key, malformed JSON or a value that names no constant throws, and the
				// default outcome remains.
				transactionOutcome = TransactionOutcome.valueOf(new JSONObject(data).getString("TransactionOutcome"));
			} catch (JSONException | IllegalArgumentException | NullPointerException e) {
			}

			try {
				terminal = TerminalInformation.getTerminalInformation(data);
			} catch (JSONException e) {
			}

			try {
				transaction = TransactionInformation.getTransactionInformation(data);
			} catch (JSONException e) {
			}
		}

		return new ContactlessLog(transactionOutcome, terminal, transaction, id);
	}

	/**
	 * Builds the scheme-specific success payload from the native callback info; Mastercard
	 * payloads also carry the transaction id and range, which Visa payloads omit.
	 */
	private void notifySuccess(CardSession session, TransactionType transactionType, TransactionCallbackInfo transactionCallbackInfo) {
		final MatrixHCEPaymentScheme paymentScheme = session.getPaymentScheme();
		String cardUUID = session.getCardName();

		MatrixHCETransactionDetails.TransactionType genericType = MatrixHCETransactionDetails.TransactionType.UNKNOWN;

		// genericType stays UNKNOWN when the info is null or the transfer type is not cash,
		// purchase or refund.
		if (transactionCallbackInfo != null) {
			switch (transactionCallbackInfo.transferType) {
			case CASH:
				genericType = MatrixHCETransactionDetails.TransactionType.CASH;
				break;

			case PURCHASE:
				genericType = MatrixHCETransactionDetails.TransactionType.PURCHASE;
				break;

			case REFUND:
				genericType = MatrixHCETransactionDetails.TransactionType.REFUND;
				break;

			default:
				break;
			}
		}

		switch (paymentScheme) {
		case VISA: {
			switch (session.getCompatibility()) {
			case VCPCS_1_8_DEFAULT_SDK_CDCVM:
			case VCPCS_1_8_T2EDS_SDK_CDCVM:
				if (callbacks.getVisaCdcvmHandler() != null) {
					if (transactionCallbackInfo != null) {
						new VisaTapInfo(cardUUID, transactionType, genericType,
								transactionCallbackInfo.amount, transactionCallbackInfo.amountDouble, transactionCallbackInfo.amountString,
								transactionCallbackInfo.country, transactionCallbackInfo.currency,
								transactionCallbackInfo.cdcvmRequired,transactionCallbackInfo.cvmVerifyingEntity,
								transactionCallbackInfo.cvmVerifiedType);

					} else {
						// With no callback info, the generic type, amounts, country and currency
						// are passed as null, not UNKNOWN, and the CDCVM flag as false.
						new VisaTapInfo(cardUUID, transactionType, null, null, null, null, null, null, false,null,
								null);

					}
				}

				break;
			default:
				VisaTransactionCallback callbackObject = callbacks.getVisaTransactionCallbackObject();
				VisaSuccessInfo successInfo = null;

				// The success info is only built when a callback is registered to receive it.
				if (callbackObject != null) {
					if (transactionCallbackInfo != null) {
						successInfo = new VisaSuccessInfo(cardUUID, transactionType, genericType,
								transactionCallbackInfo.amount, transactionCallbackInfo.amountDouble, transactionCallbackInfo.amountString,
								transactionCallbackInfo.country, transactionCallbackInfo.currency);

					} else {
						successInfo = new VisaSuccessInfo(cardUUID, transactionType, null, null, null, null, null, null);
					}

					callbackObject.RemoteActionCompatParcelizer(successInfo);
				}

				break;
			}
			break;
		}

		case MASTERCARD: {
			MastercardTransactionSuccessInfo successInfo = null;
			MastercardTransactionCallback callbackObject = callbacks.getMastercardTransactionCallbackObject();
			if (callbackObject != null) {
				if (transactionCallbackInfo != null) {
					successInfo = new MastercardTransactionSuccessInfo(cardUUID, transactionType, genericType, transactionCallbackInfo.id,
							transactionCallbackInfo.amount, transactionCallbackInfo.amountDouble, transactionCallbackInfo.amountString,
							transactionCallbackInfo.country, transactionCallbackInfo.currency, transactionCallbackInfo.range);

				} else {
					// Without callback info, only the card name and transaction type are filled,
					// and every other field is null.
					successInfo = new MastercardTransactionSuccessInfo(cardUUID, transactionType, null, null, null, null, null, null, null, null);
				}

				callbackObject.transactionSuccessful(successInfo);
			}

			break;
		}

		case MASTERCARD_2_X:
			WalletManager callbackObject = callbacks.getWalletManagerObject();

			if (callbackObject != null)
				callbackObject.onContactlessTransactionCompleted(transactionCallbackInfo == null ? null : buildContactlessLog(transactionCallbackInfo.id, transactionCallbackInfo.transactionDetails));
		default:
			break;
		}
	}

}
