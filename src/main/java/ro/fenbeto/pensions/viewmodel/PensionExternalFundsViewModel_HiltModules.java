package ro.fenbeto.pensions.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PensionExternalFundsViewModel_HiltModules {
  private PensionExternalFundsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PensionExternalFundsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /** Fails: the encoded key of this view model stands in a hidden table that this build does not hold. */
    public static String provide() {
      throw new UnsupportedOperationException(
          "the key of PensionExternalFundsViewModel stands in a hidden table that this build does not hold");
    }
  }
}
