/*
 * Contract made entirely of accessors for String, boolean, int and BigDecimal values. Many names
 * are overloaded: a no-argument method sits beside one or two void methods with the same name. The
 * argument type of those void methods need not match what the no-argument form returns. For
 * example, ActivityViewModelLazyKt returns a String but also accepts a boolean, and
 * IconCompatParcelizer accepts either a boolean or an
 * adjustUiDependingOnDocumentTypelambda5lambda3.
 */
package o;

import java.math.BigDecimal;

public interface getEcImplicitlyCa {
    String ActivityViewModelLazyKt();

    void ActivityViewModelLazyKt(String str);

    void ActivityViewModelLazyKt(boolean z);

    void ActivityViewModelLazyKtviewModels1(boolean z);

    boolean ActivityViewModelLazyKtviewModels1();

    String ActivityViewModelLazyKtviewModels2();

    int ActivityViewModelLazyKtviewModels3();

    String ActivityViewModelLazyKtviewModels4();

    int ActivityViewModelLazyKtviewModelsfactoryPromise1();

    String ActivityViewModelLazyKtviewModelsfactoryPromise2();

    String BackEventCompat();

    String Cancellable();

    String ComponentActivity();

    String IconCompatParcelizer();

    void IconCompatParcelizer(adjustUiDependingOnDocumentTypelambda5lambda3 value);

    void IconCompatParcelizer(boolean z);

    String RemoteActionCompatParcelizer();

    void RemoteActionCompatParcelizer(String str);

    void RemoteActionCompatParcelizer(boolean z);

    String access001();

    String access100();

    boolean addContentView();

    boolean addMenuProvider();

    boolean addOnConfigurationChangedListener();

    boolean addOnContextAvailableListener();

    boolean addOnMultiWindowModeChangedListener();

    boolean addOnNewIntentListener();

    boolean addOnTrimMemoryListener();

    String createFullyDrawnExecutor();

    boolean ensureViewModelStore();

    boolean getActivityResultRegistry();

    /**
     * Paired with the boolean invoke() below, as a boolean setter and getter under the same name.
     */
    void invoke(boolean z);

    boolean invoke();

    /**
     * read() and write() are the only members returning BigDecimal.
     */
    BigDecimal read();

    void read(String str);

    void read(boolean z);

    int viewModels();

    String viewModelsdefault();

    BigDecimal write();

    void write(String str);

    void write(boolean z);
}
