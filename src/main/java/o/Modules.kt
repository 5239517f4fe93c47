/*
 * Declares two dependency sources with ChallengeSourceDsl.create. challengeSource, returned by
 * getChallengeSource, registers this package's mapper objects, each keyed under the root qualifier
 * by the class it builds. createNetworkChallengeSource registers ApiService, OcrApiService and
 * TaskExecutor for one environment. Several mappers in the first source request ApiService or
 * OcrApiService, which among these definitions only the network source registers. Every definition
 * passes through the same steps: Definition, SingletonFactory, register, an optional
 * registerEager, then RegisteredDefinition.
 */
package o

import shared.IntroModel
import common.IntroScreen

import shared.Navigator

import app.pago.networking.ServiceGenerator
import kotlin.collections.emptyList

/**
 * Returns the top-level challengeSource value, which is built once when this file's declarations
 * are initialized, so every caller gets the same instance.
 */
fun getChallengeSource(): ChallengeSource {
    return challengeSource
}

/**
 * IntroScreenMapper calls this after resolving IntroModel. It only invokes the constructor, so the
 * screen holds whatever model instance the Scope returned.
 */
internal fun createIntroScreen(introModel: IntroModel): IntroScreen {
    return IntroScreen(introModel)
}

// Every definition is registered as a singleton and also queued for eager creation when the source asks for it.
private val challengeSource = ChallengeSourceDsl.create { source ->
    val introScreenDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(IntroScreen::class.java),
        null,
        IntroScreenMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    // IntroScreenMapper is passed here, not called, so its lookup of IntroModel does not depend on
    // IntroModel being registered first.
    val introScreenFactory = SingletonFactory(introScreenDefinition)
    // The factory goes to register in every case. createdAtStart only decides whether
    // registerEager is called as well.
    source.register(introScreenFactory)
    if (source.createdAtStart()) {
        source.registerEager(introScreenFactory)
    }
    // RegisteredDefinition pairs the source with the factory. Every block below ends with the same
    // steps.
    RegisteredDefinition(source, introScreenFactory)

    // Keyed by IntroModel. When run, IntroModelMapper requests ErrorDataSource and ApiService.
    val introModelDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(IntroModel::class.java),
        null,
        IntroModelMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val introModelFactory = SingletonFactory(introModelDefinition)
    source.register(introModelFactory)
    if (source.createdAtStart()) {
        source.registerEager(introModelFactory)
    }
    RegisteredDefinition(source, introModelFactory)

    // Keyed by ErrorTitle. Its mapper needs OcrApiService, which createNetworkChallengeSource
    // defines.
    val errorTitleDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(ErrorTitle::class.java),
        null,
        ErrorTitleMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val errorTitleFactory = SingletonFactory(errorTitleDefinition)
    source.register(errorTitleFactory)
    if (source.createdAtStart()) {
        source.registerEager(errorTitleFactory)
    }
    RegisteredDefinition(source, errorTitleFactory)

    // Keyed by BlockBackHandler, which is built from ApiService.
    val blockBackDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(BlockBackHandler::class.java),
        null,
        BlockBackMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val blockBackFactory = SingletonFactory(blockBackDefinition)
    source.register(blockBackFactory)
    if (source.createdAtStart()) {
        source.registerEager(blockBackFactory)
    }
    RegisteredDefinition(source, blockBackFactory)

    // Keyed by NavigationBackHandler, which is built from OcrApiService.
    val navigationBackDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(NavigationBackHandler::class.java),
        null,
        NavigationBackMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val navigationBackFactory = SingletonFactory(navigationBackDefinition)
    source.register(navigationBackFactory)
    if (source.createdAtStart()) {
        source.registerEager(navigationBackFactory)
    }
    RegisteredDefinition(source, navigationBackFactory)

    // ErrorMessageProvider's mapper also resolves Navigator, which the next block defines.
    val errorMessageDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(ErrorMessageProvider::class.java),
        null,
        ErrorMessageMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val errorMessageFactory = SingletonFactory(errorMessageDefinition)
    source.register(errorMessageFactory)
    if (source.createdAtStart()) {
        source.registerEager(errorMessageFactory)
    }
    RegisteredDefinition(source, errorMessageFactory)

    // Navigator is keyed by shared.Navigator and built by NavigateToMapper from the Android
    // Context in the Scope.
    val navigatorDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(Navigator::class.java),
        null,
        NavigateToMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val navigatorFactory = SingletonFactory(navigatorDefinition)
    source.register(navigatorFactory)
    if (source.createdAtStart()) {
        source.registerEager(navigatorFactory)
    }
    RegisteredDefinition(source, navigatorFactory)

    // The proxy's mapper resolves eight types, including ErrorMessageProvider, which makes this
    // the definition with the most lookups in this source.
    val callbackProxyDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(IWorkManagerImplCallbackStubProxy::class.java),
        null,
        CallbackStubProxyMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val callbackProxyFactory = SingletonFactory(callbackProxyDefinition)
    source.register(callbackProxyFactory)
    if (source.createdAtStart()) {
        source.registerEager(callbackProxyFactory)
    }
    RegisteredDefinition(source, callbackProxyFactory)

    // OtherActionMapper resolves IntroScreen, so building it also requires IntroModel through
    // IntroScreenMapper.
    val otherActionDefinition = Definition(
        LivenessChallengesAPI.Companion.rootQualifier(),
        KClassProvider.get(OtherActionProvider::class.java),
        null,
        OtherActionMapper,
        LivenessInteractor.Singleton,
        emptyList()
    )
    val otherActionFactory = SingletonFactory(otherActionDefinition)
    source.register(otherActionFactory)
    if (source.createdAtStart()) {
        source.registerEager(otherActionFactory)
    }
    RegisteredDefinition(source, otherActionFactory)
}

/**
 * Creates a new source on each call. The three lambdas capture environment, so a source built for
 * one environment keeps using that environment whenever its services are created.
 */
fun createNetworkChallengeSource(environment: ServiceEnvironment): ChallengeSource {
    return ChallengeSourceDsl.create { source ->
        // Both services are built from the same environment; the OCR one is rooted at "ocr/".
        fun createApiService(env: ServiceEnvironment): ApiService {
            // Same generator call as createOcrApiService except for the empty path argument.
            return ServiceGenerator.createService(ApiService::class.java, "", env)
        }

        fun createOcrApiService(env: ServiceEnvironment): OcrApiService {
            return ServiceGenerator.createService(OcrApiService::class.java, "ocr/", env)
        }

        // The lambda ignores both its Scope and its parameters and calls the local helper with the
        // outer environment instead of doing a Scope lookup.
        val apiServiceDefinition = Definition(
            LivenessChallengesAPI.Companion.rootQualifier(),
            KClassProvider.get(ApiService::class.java),
            null,
            { _, _ -> createApiService(environment) },
            LivenessInteractor.Singleton,
            emptyList()
        )
        val apiServiceFactory = SingletonFactory(apiServiceDefinition)
        source.register(apiServiceFactory)
        if (source.createdAtStart()) {
            source.registerEager(apiServiceFactory)
        }
        RegisteredDefinition(source, apiServiceFactory)

        val ocrServiceDefinition = Definition(
            LivenessChallengesAPI.Companion.rootQualifier(),
            KClassProvider.get(OcrApiService::class.java),
            null,
            { _, _ -> createOcrApiService(environment) },
            LivenessInteractor.Singleton,
            emptyList()
        )
        val ocrServiceFactory = SingletonFactory(ocrServiceDefinition)
        source.register(ocrServiceFactory)
        if (source.createdAtStart()) {
            source.registerEager(ocrServiceFactory)
        }
        RegisteredDefinition(source, ocrServiceFactory)

        // TaskExecutor receives the environment directly instead of a generated service, so it
        // needs no other definition.
        val taskExecutorDefinition = Definition(
            LivenessChallengesAPI.Companion.rootQualifier(),
            KClassProvider.get(TaskExecutor::class.java),
            null,
            { _, _ -> TaskExecutor(environment) },
            LivenessInteractor.Singleton,
            emptyList()
        )
        val taskExecutorFactory = SingletonFactory(taskExecutorDefinition)
        source.register(taskExecutorFactory)
        if (source.createdAtStart()) {
            source.registerEager(taskExecutorFactory)
        }
        RegisteredDefinition(source, taskExecutorFactory)
    }
}
