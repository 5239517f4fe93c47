package ro.fenbeto.database.room;

import dao.BetweenCardsTransferConfirmKeyDao;
import dao.BtKidsSettingsBlockCardKeyDao;
import dao.BtKidsSettingsBlockCardKeyDao_Impl;
import dao.CardDetailsBindsDao;
import dao.ChangeLanguageSettingsBindsDao;
import dao.ChangeLanguageSettingsBindsDao_Impl;
import dao.ChangeLanguageSettingsKeyDao;
import dao.CompositeDao;
import dao.CompositeDao_Impl;
import dao.FailureDao;
import dao.FailureDao_Impl;
import dao.FontPathDao;
import dao.FontPathDao_Impl;
import dao.InterCardsTransferDetailsBindsDao;
import dao.InvokeMethodDao;
import dao.InvokeMethodDao_Impl;
import dao.LoadDao;
import dao.LoadDao_Impl;
import dao.LoadedDao;
import dao.LoadedDao_Impl;
import dao.OnErrorDao;
import dao.OnErrorDao_Impl;
import dao.PaymentMethodsBindsDao;
import dao.PaymentMethodsBindsDao_Impl;
import dao.PensionBenefitsKeyDao;
import dao.PensionBenefitsKeyDao_Impl;
import dao.PensionFundsVerificationBindsDao;
import dao.PensionFundsVerificationBindsDao_Impl;
import dao.PensionNeoSignBindsDao;
import dao.PensionNeoSignBindsDao_Impl;
import dao.PensionsViewDocumentKeyDao;
import dao.RcaPaymentConfirmationKeyDao;
import dao.RcaPaymentConfirmationKeyDao_Impl;
import dao.SelectNonBtCardBindsDao;
import dao.SelectNonBtCardBindsDao_Impl;
import dao.SelectNonBtCardKeyDao;
import dao.SelectNonBtCardKeyDao_Impl;
import dao.TextAppearanceDao;
import dao.TextAppearanceDao_Impl;
import dao.TransactionHistoryKeyDao;
import dao.TransferAliasPayKeyDao;

// Each DAO is created lazily, once, with double-checked locking on the database instance.
public final class RoomDb_Impl extends RoomDb {

    /**
     * These fields must stay volatile. The unlocked read in each getter relies on it, so a thread
     * that sees a non-null reference also sees a fully constructed DAO. Without it, a thread could
     * get a partly built object.
     */
    private volatile PensionNeoSignBindsDao pensionNeoSignModule;
    private volatile SelectNonBtCardBindsDao selectNonBtCardBindsModule;
    private volatile RcaPaymentConfirmationKeyDao rcaPaymentConfirmationKeyModule;
    private volatile PensionFundsVerificationBindsDao pensionFundsVerificationBindsModule;
    private volatile TextAppearanceDao textAppearanceDao;
    private volatile BetweenCardsTransferConfirmKeyDao betweenCardsTransferConfirmKeyModule;
    private volatile FailureDao failureDao;
    private volatile InvokeMethodDao invokeMethodDao;
    private volatile PensionsViewDocumentKeyDao pensionsViewDocumentKeyModule;
    private volatile ChangeLanguageSettingsKeyDao changeLanguageSettingsKeyModule;
    private volatile ChangeLanguageSettingsBindsDao changeLanguageSettingsBindsModule;
    private volatile BtKidsSettingsBlockCardKeyDao btKidsSettingsBlockCardKeyModule;
    private volatile PensionBenefitsKeyDao pensionBenefitsKeyModule;
    private volatile CardDetailsBindsDao cardDetailsBindsModule;
    private volatile PaymentMethodsBindsDao paymentMethodsBindsModule;
    private volatile FontPathDao fontPathDao;
    private volatile OnErrorDao onErrorDao;
    private volatile LoadDao loadDao;
    private volatile CompositeDao compositeDao;
    private volatile InterCardsTransferDetailsBindsDao interCardsTransferDetailsBindsModule;
    private volatile TransferAliasPayKeyDao transferAliasPayKeyModule;
    private volatile LoadedDao loadedDao;
    private volatile TransactionHistoryKeyDao transactionHistoryKeyModule;
    private volatile SelectNonBtCardKeyDao selectNonBtCardKeyModule;

    /**
     * Returns one shared FailureDao for this database instance and builds it on the first call.
     * Every later call returns the same object.
     */
    @Override
    public FailureDao failureDao() {
        // This is the fast path and takes no lock. After the first successful call, callers never
        // contend here. A null only means the DAO has not been built yet.
        if (failureDao != null) {
            return failureDao;
        } else {
            // Every getter locks the same monitor, the database instance. So building one DAO
            // briefly blocks the first build of any other. This happens at most once per field.
            synchronized (this) {
                // The field is checked again under the lock because another thread may have built
                // the DAO between the unlocked read and entering this block. Without this check, a
                // second instance would be created and would replace the first. Callers could then
                // hold different objects.
                if (failureDao == null) {
                    // The DAO is constructed with this database instance. The fields are per
                    // instance, so two RoomDb_Impl objects never share a DAO.
                    failureDao = new FailureDao_Impl(this);
                }
                // The field is read under the lock. It then returns either the instance this
                // thread just built or the one another thread built first, so all callers get the
                // same object.
                return failureDao;
            }
        }
    }

    /**
     * This follows the same pattern as failureDao(). A new getter should copy all three parts: the
     * volatile field, the unlocked check, and the second check under the lock.
     */
    @Override
    public SelectNonBtCardKeyDao selectNonBtCardKeyModule() {
        if (selectNonBtCardKeyModule != null) {
            return selectNonBtCardKeyModule;
        } else {
            synchronized (this) {
                if (selectNonBtCardKeyModule == null) {
                    selectNonBtCardKeyModule = new SelectNonBtCardKeyDao_Impl(this);
                }
                return selectNonBtCardKeyModule;
            }
        }
    }

    @Override
    public SelectNonBtCardBindsDao selectNonBtCardBindsModule() {
        if (selectNonBtCardBindsModule != null) {
            return selectNonBtCardBindsModule;
        } else {
            synchronized (this) {
                if (selectNonBtCardBindsModule == null) {
                    selectNonBtCardBindsModule = new SelectNonBtCardBindsDao_Impl(this);
                }
                return selectNonBtCardBindsModule;
            }
        }
    }

    @Override
    public RcaPaymentConfirmationKeyDao rcaPaymentConfirmationKeyModule() {
        if (rcaPaymentConfirmationKeyModule != null) {
            return rcaPaymentConfirmationKeyModule;
        } else {
            synchronized (this) {
                if (rcaPaymentConfirmationKeyModule == null) {
                    rcaPaymentConfirmationKeyModule = new RcaPaymentConfirmationKeyDao_Impl(this);
                }
                return rcaPaymentConfirmationKeyModule;
            }
        }
    }

    @Override
    public PensionBenefitsKeyDao pensionBenefitsKeyModule() {
        if (pensionBenefitsKeyModule != null) {
            return pensionBenefitsKeyModule;
        } else {
            synchronized (this) {
                if (pensionBenefitsKeyModule == null) {
                    pensionBenefitsKeyModule = new PensionBenefitsKeyDao_Impl(this);
                }
                return pensionBenefitsKeyModule;
            }
        }
    }

    @Override
    public PensionFundsVerificationBindsDao pensionFundsVerificationBindsModule() {
        if (pensionFundsVerificationBindsModule != null) {
            return pensionFundsVerificationBindsModule;
        } else {
            synchronized (this) {
                if (pensionFundsVerificationBindsModule == null) {
                    pensionFundsVerificationBindsModule = new PensionFundsVerificationBindsDao_Impl(this);
                }
                return pensionFundsVerificationBindsModule;
            }
        }
    }

    @Override
    public PensionNeoSignBindsDao pensionNeoSignModule() {
        if (pensionNeoSignModule != null) {
            return pensionNeoSignModule;
        } else {
            synchronized (this) {
                if (pensionNeoSignModule == null) {
                    pensionNeoSignModule = new PensionNeoSignBindsDao_Impl(this);
                }
                return pensionNeoSignModule;
            }
        }
    }

    @Override
    public BtKidsSettingsBlockCardKeyDao btKidsSettingsBlockCardKeyModule() {
        if (btKidsSettingsBlockCardKeyModule != null) {
            return btKidsSettingsBlockCardKeyModule;
        } else {
            synchronized (this) {
                if (btKidsSettingsBlockCardKeyModule == null) {
                    btKidsSettingsBlockCardKeyModule = new BtKidsSettingsBlockCardKeyDao_Impl(this);
                }
                return btKidsSettingsBlockCardKeyModule;
            }
        }
    }

    @Override
    public ChangeLanguageSettingsBindsDao changeLanguageSettingsBindsModule() {
        if (changeLanguageSettingsBindsModule != null) {
            return changeLanguageSettingsBindsModule;
        } else {
            synchronized (this) {
                if (changeLanguageSettingsBindsModule == null) {
                    changeLanguageSettingsBindsModule = new ChangeLanguageSettingsBindsDao_Impl(this);
                }
                return changeLanguageSettingsBindsModule;
            }
        }
    }

    /**
     * Like the other getters, this never returns null. Once set, the field is never cleared, so
     * the cached instance lasts as long as this database object.
     */
    @Override
    public LoadDao loadDao() {
        if (loadDao != null) {
            return loadDao;
        } else {
            synchronized (this) {
                if (loadDao == null) {
                    loadDao = new LoadDao_Impl(this);
                }
                return loadDao;
            }
        }
    }

    @Override
    public CompositeDao compositeDao() {
        if (compositeDao != null) {
            return compositeDao;
        } else {
            synchronized (this) {
                if (compositeDao == null) {
                    compositeDao = new CompositeDao_Impl(this);
                }
                return compositeDao;
            }
        }
    }

    @Override
    public InvokeMethodDao invokeMethodDao() {
        if (invokeMethodDao != null) {
            return invokeMethodDao;
        } else {
            synchronized (this) {
                if (invokeMethodDao == null) {
                    invokeMethodDao = new InvokeMethodDao_Impl(this);
                }
                return invokeMethodDao;
            }
        }
    }

    @Override
    public TextAppearanceDao textAppearanceDao() {
        if (textAppearanceDao != null) {
            return textAppearanceDao;
        } else {
            synchronized (this) {
                if (textAppearanceDao == null) {
                    textAppearanceDao = new TextAppearanceDao_Impl(this);
                }
                return textAppearanceDao;
            }
        }
    }

    @Override
    public LoadedDao loadedDao() {
        if (loadedDao != null) {
            return loadedDao;
        } else {
            synchronized (this) {
                if (loadedDao == null) {
                    loadedDao = new LoadedDao_Impl(this);
                }
                return loadedDao;
            }
        }
    }

    @Override
    public OnErrorDao onErrorDao() {
        if (onErrorDao != null) {
            return onErrorDao;
        } else {
            synchronized (this) {
                if (onErrorDao == null) {
                    onErrorDao = new OnErrorDao_Impl(this);
                }
                return onErrorDao;
            }
        }
    }

    @Override
    public FontPathDao fontPathDao() {
        if (fontPathDao != null) {
            return fontPathDao;
        } else {
            synchronized (this) {
                if (fontPathDao == null) {
                    fontPathDao = new FontPathDao_Impl(this);
                }
                return fontPathDao;
            }
        }
    }

    @Override
    public PaymentMethodsBindsDao paymentMethodsBindsModule() {
        if (paymentMethodsBindsModule != null) {
            return paymentMethodsBindsModule;
        } else {
            synchronized (this) {
                if (paymentMethodsBindsModule == null) {
                    paymentMethodsBindsModule = new PaymentMethodsBindsDao_Impl(this);
                }
                return paymentMethodsBindsModule;
            }
        }
    }

}
