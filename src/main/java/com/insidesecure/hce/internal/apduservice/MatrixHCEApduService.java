package com.insidesecure.hce.internal.apduservice;

import android.content.Context;
import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.insidesecure.hce.MatrixHCECardState;
import com.insidesecure.hce.MatrixHCEException;
import com.insidesecure.hce.MatrixHCETransactionState;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.util.NoSuchElementException;

import shared.CardInfo;
import shared.CardSession;
import shared.HceManager;
import shared.HceUtils;
import shared.RetryPolicy;
import shared.SessionListener;

/**
 * Android HostApduService implementation used by the Matrix HCE SDK.
 */
public class MatrixHCEApduService extends HostApduService
{
    /**
     * Status word returned when no card session can answer the command.
     */
    private static final byte[] CONDITIONS_NOT_SATISFIED =
            new byte[] { (byte)0x69, (byte)0x85 };

    /**
     * The SDK instance
     */
    private HceManager hceManager;

    /**
     * The active card session on which APDU commands are currently being processed
     */
    private CardSession activeSession;

    /**
     * The selection state used when processing APDU commands of the active session.
     */
    private HceManager.SelectionState selectionState;

    /**
     * Set once a session has been answered definitively; further commands are refused until
     * the service is deactivated.
     */
    private boolean responded = false;

    /**
     * Returns the current RetryPolicy, creating it from the NFC error timeout and retry limit
     * settings if none exists yet.
     *
     * @return the RetryPolicy instance
     */
    private RetryPolicy createRetryPolicy()
    {
        // Reuses the existing policy so retry state carries over between commands and
        // deactivations. A new one is built only when none exists yet.
        RetryPolicy policy = RetryPolicy.getInstance();

        if (policy == null)
        {
            try
            {
                // Reads both settings through the native bridge. A NoSuchElementException from
                // either setting falls back to a (0, 0) policy.
                policy = RetryPolicy
                        .getInstance(MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null, "config_nfc_error_timeout"),
                                     MatrixHCENativeBridge.api95a754aaf3ff5d97733328a6cbb0e52298b0747b199d0e769a25cefeb0005bdf(null, "config_nfc_error_retry_limit"));
            }
            catch (NoSuchElementException e)
            {
                // Settings not available: fall back to zero timeout and retry limit
                policy = RetryPolicy.getInstance(0, 0);
            }
        }

        return policy;
    }

    /**
     * Handles the loss of NFC communication for the active card session: reports the error and
     * then drops, retries or finishes the session.
     *
     * @param retryPolicy the retry policy in use
     */
    private void deactivate(RetryPolicy retryPolicy)
    {
        // Uses the same lock as checkForCard and handleResponse, which also change activeSession,
        // selectionState and responded.
        synchronized (this)
        {
            if (this.hceManager != null && this.activeSession != null)
            {
                // When retry is enabled, the session is left in place here, and checkForCard
                // restores or clears it on the next command.
                if (!retryPolicy.isEnabled())
                {
                    CardSession session = this.activeSession;
                    SessionListener sink = session.getListener(this.hceManager);
                    // The error is reported first, carrying the fatal flag, so the listener sees
                    // it whether the session is then dropped, retried or finished.
                    boolean fatal = !retryPolicy.isRecoverable();
                    sink.onError(session, "hce_error_code_left_nfc", null, fatal);

                    if (fatal)
                    {
                        // A fatal loss drops the session without calling onFinished.
                        this.activeSession = null;
                    }
                    else if (!retryPolicy.isRetryLimitReached())
                    {
                        sink.onRetry(session);

                        // activeSession stays set, so the next command continues on the same
                        // session with the same selection state.
                        retryPolicy.retry(this.hceManager, session, this.selectionState);
                    }
                    else
                    {
                        sink.onFinished(session);
                        this.activeSession = null;
                    }
                }
            }

            // Cleared whether or not there was a session, so commands are answered again after a
            // refused one once the reader is lost.
            this.responded = false;
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // This can still be null. processCommandApdu fetches the manager again in that case.
        this.hceManager = HceUtils.getInstance(getApplicationContext());
    }

    @Override
    public void onDeactivated(int reason)
    {
        // The deactivation reason is not used. Every reason goes through the same retry handling.
        this.deactivate(this.createRetryPolicy());
    }

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras)
    {
        byte[] response = null;

        if (this.hceManager == null)
        {
            // Covers the case where onCreate left the manager null.
            this.hceManager = HceUtils.getInstance(getApplicationContext());
        }

        // One policy instance is fetched per command and passed to both checkForCard and
        // handleResponse.
        RetryPolicy retryPolicy = this.createRetryPolicy();

        if (this.responded)
        {
            // A session was already answered definitively; refuse further commands
            response = CONDITIONS_NOT_SATISFIED;
        }
        else
        {
            // Resumes a session kept by the retry policy
            if (this.checkForCard(retryPolicy))
            {
                // The listener hears that the kept session is open again before this command is
                // processed on it.
                this.activeSession.getListener(this.hceManager).onSessionOpened(this.activeSession);
            }

            // Creates new session if needed
            if (this.activeSession == null && HceUtils.isScreenOn(getApplicationContext()))
            {
                // New sessions are opened only while the screen is on. With the screen off and no
                // kept session, the command gets 6985.
                this.activeSession = this.openSession();
            }

            CardSession session = this.activeSession;

            if (session != null)
            {
                Object cdcvmValidator = this.hceManager.getCdcvmValidatorObject();
                Object walletManager = this.hceManager.getWalletManagerObject();
                Object transactionCallback = this.hceManager.getVisaTransactionCallbackObject();

                // The selection state comes either from checkForCard, for a kept session, or from
                // openSession, for a new one.
                response = session.processApdu(apdu, cdcvmValidator, walletManager, transactionCallback, this.selectionState);

                // This may close the session and set responded, after which every command gets
                // 6985 until deactivation.
                this.handleResponse(response, retryPolicy);
            }
            else
            {
                // Reached when there is no active card, the card is inactive or suspended, or the
                // screen is off.
                response = CONDITIONS_NOT_SATISFIED;
            }
        }

        return response;
    }

    /**
     * Restores the card session kept by the retry policy, if any.
     *
     * @param retryPolicy the retry policy to which we ask information about card presence
     * @return true if a kept session was restored, false otherwise
     */
    private boolean checkForCard(RetryPolicy retryPolicy)
    {
        boolean recoverCard = false;

        synchronized (this)
        {
            // With retry disabled, activeSession is left as it is.
            if (retryPolicy.isEnabled())
            {
                if (retryPolicy.hasCard())
                {
                    recoverCard = true;

                    this.activeSession = retryPolicy.getSession();
                    this.selectionState = retryPolicy.getSelectionState();
                }
                else
                {
                    // No card is kept, so the session is dropped and the policy reset. A new
                    // session can then be opened for this same command.
                    this.activeSession = null;
                    retryPolicy.reset();
                }
            }
        }

        return recoverCard;
    }

    /**
     * Closes the current card session once its transaction is neither in progress nor idle
     *
     * @param response    The APDU response just returned
     * @param retryPolicy The retry policy in use
     */
    private void handleResponse(byte[] response, RetryPolicy retryPolicy)
    {
        synchronized (this)
        {
            // With retry enabled, sessions are never closed here.
            if (!retryPolicy.isEnabled() && this.activeSession != null)
            {
                MatrixHCETransactionState state = this.activeSession.getTransactionState();

                // Any state other than IN_PROGRESS or IDLE counts as the end of the transaction.
                if (state != MatrixHCETransactionState.IN_PROGRESS &&
                    state != MatrixHCETransactionState.IDLE)
                {
                    CardSession session = this.activeSession;
                    SessionListener sink = session.getListener(this.hceManager);

                    // The service state is made final before the listener runs, so it holds even
                    // if onResponse fails.
                    this.activeSession = null;
                    this.responded = true;

                    retryPolicy.reset();

                    sink.onResponse(session, response);
                }
            }
        }
    }

    /**
     * Opens a session on the active card if it is active and not suspended; otherwise reports
     * the error.
     *
     * @return the opened session, or null if none could be opened
     */
    private CardSession openSession()
    {
        if (this.hceManager == null)
        {
            return null;
        }

        // The active card is used directly as the CardSession.
        CardSession session = (CardSession) this.hceManager.getActiveCard();
        CardInfo cardInfo = null;
        SessionListener sink = null;

        if (session != null)
        {
            cardInfo = session.getCardInfo();
            sink = session.getListener(this.hceManager);
        }

        // A missing card info, an inactive card and a suspended card all lead to a null session.
        if (cardInfo == null || !cardInfo.isActive() || cardInfo.getState() == MatrixHCECardState.SUSPENDED)
        {
            if (cardInfo != null && cardInfo.getState() == MatrixHCECardState.SUSPENDED)
            {
                // sink is set here because cardInfo is only non-null when session was non-null.
                sink.onError(session, "hce_error_code_card_suspended", null, true);
            }
            else
            {
                try
                {
                    // With no usable card session there is no listener to call, so the error goes
                    // out as a broadcast.
                    Intent intent = new Intent("com.insidesecure.hce.intent.HCE_ERROR");

                    intent.putExtra("hce_error_type", "hce_error_type_transaction_no_active_card");

                    HceUtils.sendBroadcast(this.hceManager.getContext(), intent);
                }
                catch (MatrixHCEException e)
                {
                    // Ignored
                }
            }

            session = null;
        }
        else
        {
            // The listener is told before the selection state is read.
            sink.onSessionOpened(session);

            this.selectionState = this.hceManager.getSelectionState();

            // An UNKNOWN state triggers one refresh. Whatever is read after that refresh is kept,
            // even if it is still UNKNOWN.
            if (this.selectionState == HceManager.SelectionState.UNKNOWN)
            {
                this.hceManager.refreshSelection();
                this.selectionState = this.hceManager.getSelectionState();
            }
        }

        return session;
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
    }
}
