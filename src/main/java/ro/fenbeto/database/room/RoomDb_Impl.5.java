package ro.fenbeto.database.room;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import domain.MobileServicesDao;
import domain.NullableResult_Impl;
import domain.AddMoneyAccountDao;
import domain.AddMoneyAccountDao_Impl;
import domain.ConfirmP2pMoneyDao;
import domain.PensionBenefitsDao_Impl;
import domain.PensionBenefitsDao;
import domain.PensionNeoSignDao;
import domain.BtKidsLimitsSettingsDao_Impl;
import domain.BtKidsLimitsSettingsDao;
import domain.BtKidsSettingsBlockCardDao;
import domain.BtKidsSettingsBlockCardKeyDao;
import domain.CardDetailsDao_Impl;
import domain.BtKidsSettingsBlockCardDao_Impl;
import domain.CardDetailsDao;
import domain.ChangeLanguageSettingsDao_Impl;
import domain.ChangeLanguageSettingsDao;
import domain.NotificationsSettingsBindsDao;
import domain.NotificationsSettingsKeyDao;
import domain.NotificationsSettingsKeyDao_Impl;
import domain.NotificationsSettingsBindsDao_Impl;
import domain.SettingsThemeDao_Impl;
import domain.GeneralSettingsDao;
import domain.GeneralSettingsDao_Impl;
import domain.SettingsThemeDao;
import domain.SettingsUserProfileDao;
import domain.SettingsUserProfileDao_Impl;
import domain.FontMapper;
import domain.NullableResult;
import domain.ValueHolder;
import domain.MethodInvoker;
import domain.TypefaceSupport;
import domain.MapCatcher;
import domain.FailureHandler_Impl;
import domain.FailureHandler;

/**
 * Room database that hands out one DAO per getter. Each DAO is created on first request and then
 * reused for the life of this database object. Every DAO is given this database in its
 * constructor.
 */
public final class RoomDb_Impl extends RoomDb {
  // Counters that steer the opaque branches below.
  private static int branchSeed;

  /**
   * Set as a sum modulo 128, so it stays in 0..127 while that sum is non-negative. A negative sum
   * would leave a negative remainder.
   */
  private static int branchState;

  private static char[] charTable;

  /**
   * DAO fields are volatile so that a thread reading a non-null reference outside the lock also
   * sees the object fully constructed.
   */
  private volatile ConfirmP2pMoneyDao _confirmP2pMoneyDao;

  private volatile MobileServicesDao _mobileServicesDao;

  private volatile NullableResult _p2pDao;

  private volatile FailureHandler _merchantsDao;

  private volatile ValueHolder _pensionInfoDao;

  private volatile BtKidsLimitsSettingsDao _btKidsLimitsSettingsDao;

  private volatile FontMapper _fontDao;

  private volatile PensionNeoSignDao _pensionNeoSignDao;

  private volatile AddMoneyAccountDao _addMoneyAccountDao;

  private volatile MethodInvoker _balanceDao;

  private volatile BtKidsSettingsBlockCardDao _btKidsSettingsBlockCardDao;

  private volatile PensionBenefitsDao _pensionBenefitsDao;

  private volatile ChangeLanguageSettingsDao _changeLanguageSettingsDao;

  private volatile NotificationsSettingsKeyDao _notificationsSettingsKeyDao;

  private volatile BtKidsSettingsBlockCardKeyDao _btKidsSettingsBlockCardKeyDao;

  private volatile SettingsThemeDao _settingsThemeDao;

  private volatile NotificationsSettingsBindsDao _notificationsSettingsBindsDao;

  private volatile CardDetailsDao _cardDetailsDao;

  private volatile SettingsUserProfileDao _settingsUserProfileDao;

  private volatile GeneralSettingsDao _generalSettingsDao;

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Nothing is ever added to this set, so the caller is never asked to supply an auto-migration
    // spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // With branchSeed at 0 the sum is 15, which is odd, so selector 22 takes the default arm and
    // the empty set is returned.
    int i = branchSeed + 15;
    branchState = i % 128;
    switch (i % 2 == 0 ? 31 : 22) {
      case 31:
        try {
          int length = ((Object[]) null).length;
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The map argument is never read; no returned migration draws on a spec instance.
    int i = 0;
    int i1 = branchSeed + 45;
    branchState = i1 % 128;
    List<Migration> _autoMigrations;
    // Both arms build the same empty list, so the parity of the sum does not change the result.
    // Arrays.asList returns a fixed-size list, so callers cannot add to it.
    switch (i1 % 2 == 0 ? 0 : 1) {
      case 0:
        _autoMigrations = Arrays.asList(new Migration[0]);
        break;
      default:
        _autoMigrations = Arrays.asList(new Migration[0]);
        break;
    }
    // With branchSeed at 0 this sum is 85, also odd, so selector 1 takes the default arm and the
    // empty list is returned.
    int i2 = branchSeed + 85;
    branchState = i2 % 128;
    switch (i2 % 2 != 0 ? 1 : i) {
      case 0:
        try {
          ((Object) null).hashCode();
          break;
        } catch (Throwable e) {
          throw e;
        }
      default:
        break;
    }
    return _autoMigrations;
  }

  @Override
  public SettingsThemeDao getSettingsThemeDao(
      ) {
    // Double-checked locking: the unlocked read serves the common case once the DAO exists. The
    // second check inside the lock stops two threads that both saw null from each creating an
    // instance. Every getter below repeats this pattern.
    if (_settingsThemeDao != null) {
      return _settingsThemeDao;
    } else {
      synchronized(this) {
        if(_settingsThemeDao == null) {
          _settingsThemeDao = new SettingsThemeDao_Impl(this);
        }
        return _settingsThemeDao;
      }
    }
  }

  @Override
  public NotificationsSettingsBindsDao getNotificationsSettingsBindsDao(
      ) {
    if (_notificationsSettingsBindsDao != null) {
      return _notificationsSettingsBindsDao;
    } else {
      synchronized(this) {
        if(_notificationsSettingsBindsDao == null) {
          _notificationsSettingsBindsDao = new NotificationsSettingsBindsDao_Impl(this);
        }
        return _notificationsSettingsBindsDao;
      }
    }
  }

  @Override
  public NotificationsSettingsKeyDao getNotificationsSettingsKeyDao(
      ) {
    if (_notificationsSettingsKeyDao != null) {
      return _notificationsSettingsKeyDao;
    } else {
      synchronized(this) {
        if(_notificationsSettingsKeyDao == null) {
          _notificationsSettingsKeyDao = new NotificationsSettingsKeyDao_Impl(this);
        }
        return _notificationsSettingsKeyDao;
      }
    }
  }

  @Override
  public ChangeLanguageSettingsDao getChangeLanguageSettingsDao(
      ) {
    if (_changeLanguageSettingsDao != null) {
      return _changeLanguageSettingsDao;
    } else {
      synchronized(this) {
        if(_changeLanguageSettingsDao == null) {
          _changeLanguageSettingsDao = new ChangeLanguageSettingsDao_Impl(this);
        }
        return _changeLanguageSettingsDao;
      }
    }
  }

  @Override
  public FailureHandler getMerchantsDao() {
    if (_merchantsDao != null) {
      return _merchantsDao;
    } else {
      synchronized(this) {
        if(_merchantsDao == null) {
          _merchantsDao = new FailureHandler_Impl(this);
        }
        return _merchantsDao;
      }
    }
  }

  @Override
  public NullableResult getP2pDao() {
    if (_p2pDao != null) {
      return _p2pDao;
    } else {
      synchronized(this) {
        if(_p2pDao == null) {
          _p2pDao = new NullableResult_Impl(this);
        }
        return _p2pDao;
      }
    }
  }

  @Override
  public ValueHolder getPensionInfoDao() {
    if (_pensionInfoDao != null) {
      return _pensionInfoDao;
    } else {
      synchronized(this) {
        if(_pensionInfoDao == null) {
          // This getter builds a MapCatcher rather than a class named after the getter. Callers
          // see it only through the declared ValueHolder type.
          _pensionInfoDao = new MapCatcher(this);
        }
        return _pensionInfoDao;
      }
    }
  }

  @Override
  public SettingsUserProfileDao getSettingsUserProfileDao(
      ) {
    if (_settingsUserProfileDao != null) {
      return _settingsUserProfileDao;
    } else {
      synchronized(this) {
        if(_settingsUserProfileDao == null) {
          _settingsUserProfileDao = new SettingsUserProfileDao_Impl(this);
        }
        return _settingsUserProfileDao;
      }
    }
  }

  @Override
  public FontMapper getFontDao() {
    if (_fontDao != null) {
      return _fontDao;
    } else {
      synchronized(this) {
        if(_fontDao == null) {
          // The font DAO is likewise a TypefaceSupport instance, seen only through the FontMapper
          // type.
          _fontDao = new TypefaceSupport(this);
        }
        return _fontDao;
      }
    }
  }

  @Override
  public PensionBenefitsDao getPensionBenefitsDao(
      ) {
    if (_pensionBenefitsDao != null) {
      return _pensionBenefitsDao;
    } else {
      synchronized(this) {
        if(_pensionBenefitsDao == null) {
          _pensionBenefitsDao = new PensionBenefitsDao_Impl(this);
        }
        return _pensionBenefitsDao;
      }
    }
  }

  @Override
  public AddMoneyAccountDao getAddMoneyAccountDao(
      ) {
    if (_addMoneyAccountDao != null) {
      return _addMoneyAccountDao;
    } else {
      synchronized(this) {
        if(_addMoneyAccountDao == null) {
          _addMoneyAccountDao = new AddMoneyAccountDao_Impl(this);
        }
        return _addMoneyAccountDao;
      }
    }
  }

  @Override
  public CardDetailsDao getCardDetailsDao(
      ) {
    if (_cardDetailsDao != null) {
      return _cardDetailsDao;
    } else {
      synchronized(this) {
        if(_cardDetailsDao == null) {
          _cardDetailsDao = new CardDetailsDao_Impl(this);
        }
        return _cardDetailsDao;
      }
    }
  }

  @Override
  public GeneralSettingsDao getGeneralSettingsDao(
      ) {
    if (_generalSettingsDao != null) {
      return _generalSettingsDao;
    } else {
      synchronized(this) {
        if(_generalSettingsDao == null) {
          _generalSettingsDao = new GeneralSettingsDao_Impl(this);
        }
        return _generalSettingsDao;
      }
    }
  }

  @Override
  public BtKidsSettingsBlockCardDao getBtKidsSettingsBlockCardDao(
      ) {
    if (_btKidsSettingsBlockCardDao != null) {
      return _btKidsSettingsBlockCardDao;
    } else {
      synchronized(this) {
        if(_btKidsSettingsBlockCardDao == null) {
          _btKidsSettingsBlockCardDao = new BtKidsSettingsBlockCardDao_Impl(this);
        }
        return _btKidsSettingsBlockCardDao;
      }
    }
  }

  @Override
  public BtKidsLimitsSettingsDao getBtKidsLimitSettingsDao(
      ) {
    if (_btKidsLimitsSettingsDao != null) {
      return _btKidsLimitsSettingsDao;
    } else {
      synchronized(this) {
        if(_btKidsLimitsSettingsDao == null) {
          _btKidsLimitsSettingsDao = new BtKidsLimitsSettingsDao_Impl(this);
        }
        return _btKidsLimitsSettingsDao;
      }
    }
  }
}
