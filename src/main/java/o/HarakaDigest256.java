/*
 * Declares a large contract of abstract method signatures and nothing else. Many names appear as a
 * void method taking a boolean, often with extra int, long, String or object-type overloads, next
 * to a no-argument method of the same name that returns a boolean, int, long, String or one of the
 * package's object types. Several object types are both accepted by one method and returned by
 * another, so values can travel out through one name and back in through another. Any link between
 * what a setter-style call receives and what its no-argument partner returns, and any required
 * call order, belongs to the implementing class.
 */
package o;

import ro.fenbeto.repository.model.HealthLogin;

/**
 * No member has a default body, so every implementing class must define all of them, and adding a
 * signature here breaks each implementer until it supplies one; with so many abstract methods the
 * interface also cannot be the target of a lambda.
 */
public interface HarakaDigest256 {
    /**
     * The boolean-taking void form and the no-argument boolean form share this name; what the
     * no-argument form returns after the other is called is decided only by the implementation.
     */
    void ActionBar(boolean z);

    boolean ActionBar();

    void ActionBarDrawerToggleDelegate(boolean z);

    boolean ActionBarDrawerToggleDelegate();

    boolean ActionMode();

    boolean ActionModeCallback();

    void ActivityResult(boolean z);

    boolean ActivityResult();

    void ActivityResultCallback(boolean z);

    /**
     * The void form takes a boolean while the no-argument form returns int, so the two signatures
     * do not describe one boolean property.
     */
    int ActivityResultCallback();

    void ActivityResultContract(boolean z);

    int ActivityResultContract();

    void ActivityResultContractSynchronousResult(boolean z);

    String ActivityResultContractSynchronousResult();

    void ActivityResultLauncher(boolean z);

    String ActivityResultLauncher();

    void ActivityResultRegistry(boolean z);

    int ActivityResultRegistry();

    /**
     * Four overloads differ only by parameter type, and Java picks one by the argument's static
     * type: a char or short argument widens to the int form, and a literal null goes to the String
     * form, the only reference parameter in this group.
     */
    void ActivityViewModelLazyKt(int i);

    void ActivityViewModelLazyKt(long j);

    void ActivityViewModelLazyKt(String str);

    void ActivityViewModelLazyKt(boolean z);

    int ActivityViewModelLazyKt();

    void ActivityViewModelLazyKtviewModels1(int i);

    void ActivityViewModelLazyKtviewModels1(long j);

    void ActivityViewModelLazyKtviewModels1(String str);

    void ActivityViewModelLazyKtviewModels1(boolean z);

    boolean ActivityViewModelLazyKtviewModels1();

    void ActivityViewModelLazyKtviewModels2(int i);

    void ActivityViewModelLazyKtviewModels2(long j);

    void ActivityViewModelLazyKtviewModels2(String str);

    void ActivityViewModelLazyKtviewModels2(boolean z);

    String ActivityViewModelLazyKtviewModels2();

    void ActivityViewModelLazyKtviewModels3(int i);

    void ActivityViewModelLazyKtviewModels3(long j);

    void ActivityViewModelLazyKtviewModels3(String str);

    void ActivityViewModelLazyKtviewModels3(boolean z);

    boolean ActivityViewModelLazyKtviewModels3();

    /**
     * Unlike the neighbouring groups this name has no int overload, so an int argument such as 5
     * resolves to the long form by widening.
     */
    void ActivityViewModelLazyKtviewModels4(long j);

    void ActivityViewModelLazyKtviewModels4(String str);

    void ActivityViewModelLazyKtviewModels4(boolean z);

    /**
     * getWithIntroScreen returned here is the same type that one read overload accepts.
     */
    getWithIntroScreen ActivityViewModelLazyKtviewModels4();

    void ActivityViewModelLazyKtviewModelsfactoryPromise1(int i);

    void ActivityViewModelLazyKtviewModelsfactoryPromise1(long j);

    void ActivityViewModelLazyKtviewModelsfactoryPromise1(String str);

    void ActivityViewModelLazyKtviewModelsfactoryPromise1(boolean z);

    /**
     * isNotNullOrEmpty is returned here but no method in the interface accepts it as a parameter.
     */
    isNotNullOrEmpty ActivityViewModelLazyKtviewModelsfactoryPromise1();

    void ActivityViewModelLazyKtviewModelsfactoryPromise2(int i);

    void ActivityViewModelLazyKtviewModelsfactoryPromise2(long j);

    void ActivityViewModelLazyKtviewModelsfactoryPromise2(String str);

    void ActivityViewModelLazyKtviewModelsfactoryPromise2(boolean z);

    boolean ActivityViewModelLazyKtviewModelsfactoryPromise2();

    void AlertDialog(boolean z);

    boolean AlertDialog();

    void AlertDialogBuilder(boolean z);

    boolean AlertDialogBuilder();

    void AppCompatActivity(boolean z);

    long AppCompatActivity();

    /**
     * Only the no-argument form of this name is declared, with no boolean overload beside it.
     */
    boolean AppCompatDelegate();

    /**
     * With long, String and boolean overloads but no int one, an int argument widens to the long
     * form.
     */
    void BackEventCompat(long j);

    void BackEventCompat(String str);

    void BackEventCompat(boolean z);

    /**
     * The changeVisibilityonfido_capture_sdk_core_release value returned here is the type that one
     * RemoteActionCompatParcelizer overload takes back in.
     */
    changeVisibilityonfido_capture_sdk_core_release BackEventCompat();

    void Cancellable(long j);

    void Cancellable(String str);

    void Cancellable(boolean z);

    boolean Cancellable();

    void ComponentActivity(long j);

    void ComponentActivity(String str);

    void ComponentActivity(boolean z);

    boolean ComponentActivity();

    void ComponentActivityReportFullyDrawnExecutor(boolean z);

    int ComponentActivityReportFullyDrawnExecutor();

    void ComponentDialog(boolean z);

    int ComponentDialog();

    void ContextAwareHelper(boolean z);

    String ContextAwareHelper();

    void FullyDrawnReporter(boolean z);

    int FullyDrawnReporter();

    void IconCompatParcelizer(int i);

    void IconCompatParcelizer(long j);

    void IconCompatParcelizer(String str);

    /**
     * Besides the primitive and String overloads this name accepts two object types, so a bare
     * null argument matches the String form and both object forms with none more specific, and the
     * call does not compile without a cast.
     */
    void IconCompatParcelizer(StringRepresentationMultiStringResIdsRepresentationgetString1 stringRepresentationMultiStringResIdsRepresentationgetString1);

    /**
     * HealthLogin is the only imported type; it is passed in here and handed back by the
     * no-argument onCreatePanelMenu.
     */
    void IconCompatParcelizer(HealthLogin healthLogin);

    void IconCompatParcelizer(boolean z);

    boolean IconCompatParcelizer();

    void Keep(boolean z);

    boolean Keep();

    void NonNull(boolean z);

    long NonNull();

    void OnBackPressedDispatcher(boolean z);

    String OnBackPressedDispatcher();

    void OnContextAvailableListener(boolean z);

    String OnContextAvailableListener();

    /**
     * This name has the widest overload set: int, long, String, boolean and six object types, each
     * of which is also the return type of some no-argument method, for example VisaCaptureBuilder
     * from getSupportActionBar; a bare null argument is ambiguous here for the same reason as with
     * IconCompatParcelizer.
     */
    void RemoteActionCompatParcelizer(int i);

    void RemoteActionCompatParcelizer(long j);

    void RemoteActionCompatParcelizer(String str);

    void RemoteActionCompatParcelizer(PoaDocumentSubmissionFragmentviewModel2 poaDocumentSubmissionFragmentviewModel2);

    void RemoteActionCompatParcelizer(ResidencePermitStepCaptureBuilderCompanion residencePermitStepCaptureBuilderCompanion);

    void RemoteActionCompatParcelizer(StringRepresentationSingleStringResIdRepresentation stringRepresentationSingleStringResIdRepresentation);

    void RemoteActionCompatParcelizer(VisaCaptureBuilder visaCaptureBuilder);

    void RemoteActionCompatParcelizer(adjustUiDependingOnDocumentTypelambda5lambda0 adjustuidependingondocumenttypelambda5lambda0);

    void RemoteActionCompatParcelizer(changeVisibilityonfido_capture_sdk_core_release changevisibilityonfido_capture_sdk_core_release);

    void RemoteActionCompatParcelizer(boolean z);

    int RemoteActionCompatParcelizer();

    void access001(long j);

    void access001(String str);

    void access001(boolean z);

    boolean access001();

    void access100(long j);

    void access100(String str);

    void access100(boolean z);

    boolean access100();

    void addCancellable(boolean z);

    String addCancellable();

    void addContentView(String str);

    void addContentView(boolean z);

    int addContentView();

    void addMenuProvider(String str);

    void addMenuProvider(boolean z);

    boolean addMenuProvider();

    void addOnConfigurationChangedListener(String str);

    void addOnConfigurationChangedListener(boolean z);

    boolean addOnConfigurationChangedListener();

    void addOnContextAvailableListener(String str);

    void addOnContextAvailableListener(boolean z);

    String addOnContextAvailableListener();

    void addOnMultiWindowModeChangedListener(long j);

    void addOnMultiWindowModeChangedListener(String str);

    void addOnMultiWindowModeChangedListener(boolean z);

    String addOnMultiWindowModeChangedListener();

    void addOnNewIntentListener(String str);

    void addOnNewIntentListener(boolean z);

    boolean addOnNewIntentListener();

    void addOnPictureInPictureModeChangedListener(String str);

    void addOnPictureInPictureModeChangedListener(boolean z);

    StringRepresentationSingleStringResIdRepresentation addOnPictureInPictureModeChangedListener();

    void addOnTrimMemoryListener(String str);

    void addOnTrimMemoryListener(boolean z);

    String addOnTrimMemoryListener();

    void attachBaseContext(boolean z);

    String attachBaseContext();

    void closeOptionsMenu(boolean z);

    long closeOptionsMenu();

    void createFullyDrawnExecutor(long j);

    void createFullyDrawnExecutor(String str);

    void createFullyDrawnExecutor(boolean z);

    String createFullyDrawnExecutor();

    void createIntent(boolean z);

    long createIntent();

    void dispatchKeyEvent(boolean z);

    String dispatchKeyEvent();

    void ensureViewModelStore(String str);

    void ensureViewModelStore(boolean z);

    boolean ensureViewModelStore();

    void findViewById(boolean z);

    long findViewById();

    void getActivityResultRegistry(String str);

    void getActivityResultRegistry(boolean z);

    String getActivityResultRegistry();

    /**
     * Only the boolean form of this name is declared; there is no matching no-argument method.
     */
    void getDefaultViewModelCreationExtras(boolean z);

    void getDefaultViewModelProviderFactory(boolean z);

    int getDefaultViewModelProviderFactory();

    void getDelegate(boolean z);

    boolean getDelegate();

    void getDrawerToggleDelegate(boolean z);

    ResidencePermitStepCaptureBuilderCompanion getDrawerToggleDelegate();

    void getEnabledChangedCallbackactivity_release(boolean z);

    long getEnabledChangedCallbackactivity_release();

    void getFullyDrawnReporter(String str);

    void getFullyDrawnReporter(boolean z);

    long getFullyDrawnReporter();

    void getLastCustomNonConfigurationInstance(boolean z);

    String getLastCustomNonConfigurationInstance();

    void getLifecycle(boolean z);

    long getLifecycle();

    void getMenuInflater(boolean z);

    boolean getMenuInflater();

    void getOnBackPressedDispatcher(boolean z);

    boolean getOnBackPressedDispatcher();

    void getResources(boolean z);

    boolean getResources();

    void getSavedStateRegistry(boolean z);

    boolean getSavedStateRegistry();

    VisaCaptureBuilder getSupportActionBar();

    void getSupportActionBar(boolean z);

    void getSupportParentActivityIntent(boolean z);

    boolean getSupportParentActivityIntent();

    void getSynchronousResult(boolean z);

    boolean getSynchronousResult();

    void getViewModelStore(boolean z);

    String getViewModelStore();

    void handleOnBackCancelled(boolean z);

    String handleOnBackCancelled();

    void handleOnBackPressed(boolean z);

    boolean handleOnBackPressed();

    void handleOnBackProgressed(boolean z);

    String handleOnBackProgressed();

    void handleOnBackStarted(boolean z);

    boolean handleOnBackStarted();

    void initDelegate(boolean z);

    long initDelegate();

    void initViewTreeOwners(boolean z);

    String initViewTreeOwners();

    void initializeViewTreeOwners(boolean z);

    boolean initializeViewTreeOwners();

    void invalidateMenu(boolean z);

    boolean invalidateMenu();

    void invalidateOptionsMenu(boolean z);

    boolean invalidateOptionsMenu();

    /**
     * The no-argument form returns long, while the overloads take int, long, String or boolean.
     */
    void invoke(int i);

    void invoke(long j);

    void invoke(String str);

    void invoke(boolean z);

    long invoke();

    void isEnabled(boolean z);

    boolean isEnabled();

    void lambdanew0androidxactivityComponentActivity(boolean z);

    boolean lambdanew0androidxactivityComponentActivity();

    void lambdanew1androidxactivityComponentActivity(boolean z);

    boolean lambdanew1androidxactivityComponentActivity();

    void lambdanew2androidxactivityComponentActivity(boolean z);

    PoaDocumentSubmissionFragmentviewModel2 lambdanew2androidxactivityComponentActivity();

    void onActivityResult(boolean z);

    StringRepresentationMultiStringResIdsRepresentationgetString1 onActivityResult();

    void onBackPressed(boolean z);

    long onBackPressed();

    void onConfigurationChanged(boolean z);

    long onConfigurationChanged();

    void onContentChanged(boolean z);

    boolean onContentChanged();

    void onCreate(boolean z);

    boolean onCreate();

    boolean onCreateDialog();

    void onCreatePanelMenu(boolean z);

    HealthLogin onCreatePanelMenu();

    void onCreateSupportNavigateUpTaskStack(boolean z);

    boolean onCreateSupportNavigateUpTaskStack();

    void onDestroy(boolean z);

    boolean onDestroy();

    void onKeyDown(boolean z);

    boolean onKeyDown();

    void onLocalesChanged(boolean z);

    boolean onLocalesChanged();

    void onMenuItemSelected(boolean z);

    boolean onMenuItemSelected();

    boolean onMenuOpened();

    void onMultiWindowModeChanged(boolean z);

    boolean onMultiWindowModeChanged();

    void onNewIntent(boolean z);

    String onNewIntent();

    void onNightModeChanged(boolean z);

    boolean onNightModeChanged();

    void onPanelClosed(boolean z);

    String onPanelClosed();

    void onPictureInPictureModeChanged(boolean z);

    long onPictureInPictureModeChanged();

    boolean onPostCreate();

    boolean onPostResume();

    void onPreparePanel(boolean z);

    boolean onPreparePanel();

    boolean onPrepareSupportNavigateUpTaskStack();

    void onRequestPermissionsResult(boolean z);

    boolean onRequestPermissionsResult();

    void onRetainCustomNonConfigurationInstance(boolean z);

    String onRetainCustomNonConfigurationInstance();

    void onRetainNonConfigurationInstance(boolean z);

    boolean onRetainNonConfigurationInstance();

    void onSaveInstanceState(boolean z);

    boolean onSaveInstanceState();

    boolean onStart();

    boolean onStop();

    boolean onSupportActionModeFinished();

    boolean onSupportActionModeStarted();

    boolean onSupportContentChanged();

    boolean onSupportNavigateUp();

    boolean onTitleChanged();

    void onTrimMemory(boolean z);

    String onTrimMemory();

    boolean onWindowStartingSupportActionMode();

    boolean openOptionsMenu();

    void parseResult(boolean z);

    String parseResult();

    void peekAvailableContext(boolean z);

    String peekAvailableContext();

    void performMenuItemShortcut(boolean z);

    String performMenuItemShortcut();

    /**
     * read combines primitive and String overloads with three object types, each of which some
     * no-argument method also returns, and a bare null argument is ambiguous across the String and
     * object forms.
     */
    void read(int i);

    void read(long j);

    void read(String str);

    void read(categorizeByYear2014Method categorizebyyear2014method);

    void read(getWithIntroScreen getwithintroscreen);

    void read(isImageFile isimagefile);

    void read(boolean z);

    boolean read();

    void registerForActivityResult(boolean z);

    String registerForActivityResult();

    void remove(boolean z);

    boolean remove();

    void removeCancellable(boolean z);

    boolean removeCancellable();

    void removeMenuProvider(boolean z);

    String removeMenuProvider();

    void removeOnConfigurationChangedListener(boolean z);

    String removeOnConfigurationChangedListener();

    void removeOnContextAvailableListener(boolean z);

    String removeOnContextAvailableListener();

    void removeOnMultiWindowModeChangedListener(boolean z);

    long removeOnMultiWindowModeChangedListener();

    void removeOnNewIntentListener(boolean z);

    long removeOnNewIntentListener();

    void removeOnPictureInPictureModeChangedListener(boolean z);

    long removeOnPictureInPictureModeChangedListener();

    void removeOnTrimMemoryListener(boolean z);

    boolean removeOnTrimMemoryListener();

    void reportFullyDrawn(boolean z);

    int reportFullyDrawn();

    /**
     * From here many methods take no argument and have no boolean-taking partner, returning
     * boolean or, in some cases, String, long, int, void or an object type.
     */
    boolean setActionBarHideOffset();

    boolean setActionBarVisibilityCallback();

    /**
     * This and two other no-argument methods in this run return void, so a caller gets no result
     * and any effect comes from the implementation alone.
     */
    void setActivityChooserModel();

    boolean setBackgroundResource();

    boolean setCheckable();

    boolean setChecked();

    boolean setContentHeight();

    void setContentView(boolean z);

    long setContentView();

    boolean setCustomView();

    boolean setDefaultActionButtonContentDescription();

    void setEnabled(boolean z);

    boolean setEnabled();

    void setEnabledChangedCallbackactivity_release(boolean z);

    String setEnabledChangedCallbackactivity_release();

    void setExpandActivityOverflowButtonContentDescription();

    boolean setExpandedActionViewsExclusive();

    boolean setExpandedFormat();

    boolean setForceShowIcon();

    boolean setGroupDividerEnabled();

    void setHasDecor(boolean z);

    boolean setHasDecor();

    boolean setHasNonEmbeddedTabs();

    boolean setHideOnContentScrollEnabled();

    boolean setIcon();

    boolean setItemInvoker();

    boolean setLogo();

    boolean setMenu();

    boolean setMenuCallbacks();

    boolean setMenuPrepared();

    void setOnMenuItemClickListener();

    boolean setOverflowIcon();

    boolean setOverflowReserved();

    boolean setOverlayMode();

    boolean setPadding();

    boolean setPopupCallback();

    boolean setPopupTheme();

    boolean setPresenter();

    boolean setPrimaryBackground();

    boolean setProgress();

    boolean setShortcut();

    boolean setShowingForActionMode();

    boolean setSplitBackground();

    boolean setStackedBackground();

    boolean setSubtitle();

    long setSupportActionBar();

    /**
     * isImageFile returned here is the type that one read overload accepts.
     */
    isImageFile setSupportProgress();

    boolean setSupportProgressBarIndeterminate();

    String setSupportProgressBarIndeterminateVisibility();

    adjustUiDependingOnDocumentTypelambda5lambda0 setSupportProgressBarVisibility();

    boolean setTabContainer();

    String setTheme();

    boolean setTitle();

    boolean setTitleOptional();

    boolean setTransitioning();

    boolean setUiOptions();

    boolean setVisibility();

    boolean setWindowCallback();

    boolean setWindowTitle();

    boolean setupDialog();

    void startActivityForResult(boolean z);

    int startActivityForResult();

    void startIntentSenderForResult(boolean z);

    boolean startIntentSenderForResult();

    boolean startSupportActionMode();

    /**
     * categorizeByYear2014Method returned here is the type that one read overload accepts.
     */
    categorizeByYear2014Method supportInvalidateOptionsMenu();

    boolean supportNavigateUpTo();

    boolean supportRequestWindowFeature();

    /**
     * This returns int rather than boolean like most neighbours, so a caller cannot use the result
     * directly as an if condition.
     */
    int supportShouldUpRecreateTask();

    void viewModels(int i);

    void viewModels(long j);

    void viewModels(String str);

    void viewModels(boolean z);

    long viewModels();

    void viewModelsdefault(int i);

    void viewModelsdefault(long j);

    void viewModelsdefault(String str);

    void viewModelsdefault(boolean z);

    boolean viewModelsdefault();

    /**
     * write mirrors read's int, long, String and boolean overloads but has no object-type ones,
     * and its no-argument form returns int where read's returns boolean.
     */
    void write(int i);

    void write(long j);

    void write(String str);

    void write(boolean z);

    int write();
}
