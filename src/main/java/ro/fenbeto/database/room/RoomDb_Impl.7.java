package ro.fenbeto.database.room;
import java.util.List;
import o.CompletableSource;
import o.CompositeException;
import o.Flowable;
import o.FlowableTransformer;
import o.MaybeSource;
import o.Observable;
import o.ObservableEmitter;
import o.ObservableSource;
import o.ObservableTransformer;
import o.ReflectionUtils;
import o.TypefaceUtils;
import o.WorkSpecKt;
import o._ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule;
import o.getOrNullimpl;
import o.isFailureimpl;

public final class RoomDb_Impl extends RoomDb {
   private static final byte[] ENCODED_BYTES = {};
   private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule pensionNeoSignBindsModule;
   private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule transactionHistoryDetailsBindsModule;
   private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule selectNonBtCardBindsModule;
   private volatile _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule betweenCardsConfirmKeyModule;
   private volatile isFailureimpl failureImpl;
   private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule pensionNeoSignKeyModule;
   private volatile _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule pensionsViewDocumentKeyModule;
   private volatile _ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule changeLanguageBindsModule;
   private volatile TypefaceUtils typefaceUtils;
   private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule confirmP2pMoneyAccountBindsModule;
   private volatile _ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule settingsCountriesBindsModule;
   private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule confirmP2pMoneyBindsModule;
   private volatile CompositeException compositeException;
   private volatile _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule p2pPickContactBindsModule;
   private volatile Flowable flowable;
   private volatile _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule transferAliasPayKeyModule;
   private volatile MaybeSource maybeSource;
   private volatile CompletableSource completableSource;
   private volatile getOrNullimpl getOrNull;
   private volatile ObservableSource observableSource;
   private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule transactionHistoryViewModelKeyModule;
   private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule selectNonBtCardKeyModule;

   @Override
   public _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule transferAliasPayKeyModule() {
      if (this.transferAliasPayKeyModule != null) {
         return this.transferAliasPayKeyModule;
      } else {
         synchronized (this) {
            if (this.transferAliasPayKeyModule == null) {
               this.transferAliasPayKeyModule = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule(this);
            }

            return this.transferAliasPayKeyModule;
         }
      }
   }

   @Override
   public Flowable flowable() {
      if (this.flowable != null) {
         return this.flowable;
      } else {
         synchronized (this) {
            if (this.flowable == null) {
               this.flowable = new FlowableTransformer(this);
            }

            return this.flowable;
         }
      }
   }

   @Override
   public ObservableSource observableSource() {
      if (this.observableSource != null) {
         return this.observableSource;
      } else {
         synchronized (this) {
            if (this.observableSource == null) {
               this.observableSource = new ObservableTransformer(this);
            }

            return this.observableSource;
         }
      }
   }

   @Override
   public MaybeSource maybeSource() {
      if (this.maybeSource != null) {
         return this.maybeSource;
      } else {
         synchronized (this) {
            if (this.maybeSource == null) {
               this.maybeSource = new Observable(this);
            }

            return this.maybeSource;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule transactionHistoryViewModelKeyModule() {
      if (this.transactionHistoryViewModelKeyModule != null) {
         return this.transactionHistoryViewModelKeyModule;
      } else {
         synchronized (this) {
            if (this.transactionHistoryViewModelKeyModule == null) {
               this.transactionHistoryViewModelKeyModule = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule(this);
            }

            return this.transactionHistoryViewModelKeyModule;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule transactionHistoryDetailsBindsModule() {
      if (this.transactionHistoryDetailsBindsModule != null) {
         return this.transactionHistoryDetailsBindsModule;
      } else {
         synchronized (this) {
            if (this.transactionHistoryDetailsBindsModule == null) {
               this.transactionHistoryDetailsBindsModule = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule(this);
            }

            return this.transactionHistoryDetailsBindsModule;
         }
      }
   }

   @Override
   public CompletableSource completableSource() {
      if (this.completableSource != null) {
         return this.completableSource;
      } else {
         synchronized (this) {
            if (this.completableSource == null) {
               this.completableSource = new ObservableEmitter(this);
            }

            return this.completableSource;
         }
      }
   }

   @Override
   public _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule pensionsViewDocumentKeyModule() {
      if (this.pensionsViewDocumentKeyModule != null) {
         return this.pensionsViewDocumentKeyModule;
      } else {
         synchronized (this) {
            if (this.pensionsViewDocumentKeyModule == null) {
               this.pensionsViewDocumentKeyModule = new _ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule(this);
            }

            return this.pensionsViewDocumentKeyModule;
         }
      }
   }

   @Override
   public TypefaceUtils typefaceUtils() {
      if (this.typefaceUtils != null) {
         return this.typefaceUtils;
      } else {
         synchronized (this) {
            if (this.typefaceUtils == null) {
               this.typefaceUtils = new ReflectionUtils(this);
            }

            return this.typefaceUtils;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule confirmP2pMoneyAccountBindsModule() {
      if (this.confirmP2pMoneyAccountBindsModule != null) {
         return this.confirmP2pMoneyAccountBindsModule;
      } else {
         synchronized (this) {
            if (this.confirmP2pMoneyAccountBindsModule == null) {
               this.confirmP2pMoneyAccountBindsModule = new _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule(this);
            }

            return this.confirmP2pMoneyAccountBindsModule;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule confirmP2pMoneyBindsModule() {
      if (this.confirmP2pMoneyBindsModule != null) {
         return this.confirmP2pMoneyBindsModule;
      } else {
         synchronized (this) {
            if (this.confirmP2pMoneyBindsModule == null) {
               this.confirmP2pMoneyBindsModule = new _ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule(this);
            }

            return this.confirmP2pMoneyBindsModule;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule betweenCardsConfirmKeyModule() {
      if (this.betweenCardsConfirmKeyModule != null) {
         return this.betweenCardsConfirmKeyModule;
      } else {
         synchronized (this) {
            if (this.betweenCardsConfirmKeyModule == null) {
               this.betweenCardsConfirmKeyModule = new _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule(this);
            }

            return this.betweenCardsConfirmKeyModule;
         }
      }
   }

   @Override
   public _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule p2pPickContactBindsModule() {
      if (this.p2pPickContactBindsModule != null) {
         return this.p2pPickContactBindsModule;
      } else {
         synchronized (this) {
            if (this.p2pPickContactBindsModule == null) {
               this.p2pPickContactBindsModule = new _ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule(this);
            }

            return this.p2pPickContactBindsModule;
         }
      }
   }

   @Override
   public _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule pensionNeoSignKeyModule() {
      if (this.pensionNeoSignKeyModule != null) {
         return this.pensionNeoSignKeyModule;
      } else {
         synchronized (this) {
            if (this.pensionNeoSignKeyModule == null) {
               this.pensionNeoSignKeyModule = new _ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule(this);
            }

            return this.pensionNeoSignKeyModule;
         }
      }
   }

   static WorkSpecKt dispatchWithWorkSpec(RoomDb_Impl impl, WorkSpecKt workSpec) {
      return (WorkSpecKt) dispatch(new Object[]{impl, workSpec}, -1443413593, 1443413594,
            (int) System.currentTimeMillis());
   }

   static List dispatchForList(RoomDb_Impl impl) {
      return (List) dispatch(new Object[]{impl}, -185971972, 185971972,
            (int) System.currentTimeMillis());
   }

   // Rebuilds a string from the encoded byte table and stores it in out[0].
   private static void decodeString(int seed, byte offset, int count, Object[] out) {
      int value = 116 - seed * 4;
      int pos = offset * 2 + 5;
      byte[] source = ENCODED_BYTES;
      int length = count * 3 + 1;
      byte[] result = new byte[length];
      int written;
      if (source == null) {
         pos++;
         value += -length;
         written = 0;
      } else {
         written = 0;
      }
      while (true) {
         int next = written + 1;
         result[written] = (byte) value;
         if (next == length) {
            out[0] = new String(result, 0);
            return;
         }
         byte delta = source[pos];
         pos++;
         value += -delta;
         written = next;
      }
   }

   // Throws any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
