/*
 * Supplies factory methods that each build a fresh implementation of a domain source interface and
 * return it as the interface type, so callers depend only on the abstraction. Every call
 * constructs a new instance and nothing is cached, so any sharing of instances is up to whatever
 * calls these methods. Three providers take arguments: providePemUtil takes a DeviceInfo2, and
 * provideCipherSpi and provideCurve take an Android Context, each passed straight to the
 * constructor. The rest take none, and the methods share no state, so they can be called in any
 * order.
 */
package ro.fenbeto.repository.di

import android.content.Context
import domain.AlgorithmParameterGeneratorSource
import domain.AlgorithmParameterGeneratorSourceImpl
import domain.BasicConstraintsSource
import domain.BasicConstraintsSourceImpl
import domain.CertificateFactorySource
import domain.CertificateFactorySourceImpl
import domain.CertificateGenerationSource
import domain.CertificateGenerationSourceImpl
import domain.CipherSpiSource
import domain.CipherSpiSourceImpl
import domain.CrlEntriesSource
import domain.CrlEntriesSourceImpl
import domain.CrlGenerationSource
import domain.CrlGenerationSourceImpl
import domain.CrtCoefficientSource
import domain.CrtCoefficientSourceImpl
import domain.CurveSource
import domain.CurveSourceImpl
import domain.DerCertificateSource
import domain.DerCertificateSourceImpl
import o.DeviceInfo2
import domain.Ec5UtilSource
import domain.Ec5UtilSourceImpl
import domain.EcUtilSource
import domain.EcUtilSourceImpl
import domain.ExpectedFooterSource
import domain.ExpectedFooterSourceImpl
import domain.ExpectedHeaderSource
import domain.ExpectedHeaderSourceImpl
import domain.ExtCrlSource
import domain.ExtCrlSourceImpl
import domain.FieldConversionSource
import domain.FieldConversionSourceImpl
import domain.InternalCrlSource
import domain.InternalCrlSourceImpl
import domain.KeccakSource
import domain.KeccakSourceImpl
import domain.KeyFactorySource
import domain.KeyFactorySourceImpl
import domain.KeyFactorySpiSource
import domain.KeyFactorySpiSourceImpl
import domain.NamedCurveOidSource
import domain.NamedCurveOidSourceImpl
import domain.OrderBitLengthSource
import domain.OrderBitLengthSourceImpl
import domain.PemCrlSource
import domain.PemCrlSourceImpl
import domain.PemObjectSource
import domain.PemObjectSourceImpl
import domain.PemUtilSource
import domain.PemUtilSourceImpl
import domain.RevokedSource
import domain.RevokedSourceImpl
import domain.SigAlgParamsSource
import domain.SigAlgParamsSourceImpl
import domain.SignatureCreatorSource
import domain.SignatureCreatorSourceImpl
import domain.SignatureUtilSource
import domain.SignatureUtilSourceImpl
import domain.SortCertsSource
import domain.SortCertsSourceImpl
import domain.SubjectPrincipalSource
import domain.SubjectPrincipalSourceImpl
import domain.TrimZeroesSource
import domain.TrimZeroesSourceImpl
import domain.VerifySource
import domain.VerifySourceImpl
import domain.X509CertificateObjectSource
import domain.X509CertificateObjectSourceImpl
import domain.X509CertificateSource
import domain.X509CertificateSourceImpl
import domain.X509CrlInternalSource
import domain.X509CrlInternalSourceImpl
import domain.X509CrlObjectSource
import domain.X509CrlObjectSourceImpl
import domain.X509CrlSource
import domain.X509CrlSourceImpl

/**
 * The class holds no fields, so every provider is a pure factory and an instance of this module
 * can be shared or recreated without affecting what it produces.
 */
class RepoSourceModule {
    /**
     * Returns a new SignatureUtilSourceImpl on every call, typed as SignatureUtilSource; each
     * argument-free provider below follows this same pattern.
     */
    fun provideSignatureUtil(): SignatureUtilSource = SignatureUtilSourceImpl()

    /**
     * This is the only provider that takes a DeviceInfo2. The value goes unchanged into
     * PemUtilSourceImpl, so the instance the caller supplies is the one this source receives.
     */
    fun providePemUtil(
        res: DeviceInfo2
    ): PemUtilSource =
        PemUtilSourceImpl(res)

    fun provideKeyFactory(): KeyFactorySource =
        KeyFactorySourceImpl()

    /**
     * The Context is forwarded as given, so which Context is passed, application or activity, is
     * the caller's choice, and CipherSpiSourceImpl receives exactly that object.
     */
    fun provideCipherSpi(
        context: Context
    ): CipherSpiSource =
        CipherSpiSourceImpl(context)

    fun provideKeyFactorySpi(): KeyFactorySpiSource =
        KeyFactorySpiSourceImpl()

    /**
     * As in provideCipherSpi, the caller's Context is handed to CurveSourceImpl without change.
     */
    fun provideCurve(
        context: Context
    ): CurveSource =
        CurveSourceImpl(context)

    fun provideInternalCrl(): InternalCrlSource =
        InternalCrlSourceImpl()

    fun provideSigAlgParams(): SigAlgParamsSource =
        SigAlgParamsSourceImpl()

    fun provideCertificateFactory(): CertificateFactorySource =
        CertificateFactorySourceImpl()

    fun provideEcUtil(): EcUtilSource =
        EcUtilSourceImpl()

    fun provideExpectedHeader(): ExpectedHeaderSource =
        ExpectedHeaderSourceImpl()

    fun provideSortCerts(): SortCertsSource =
        SortCertsSourceImpl()

    fun provideRevoked(): RevokedSource =
        RevokedSourceImpl()

    /**
     * The method name ends in Impl3, but callers receive only the X509CrlSource interface, backed
     * by a new X509CrlSourceImpl.
     */
    fun provideX509CrlImpl3(): X509CrlSource =
        X509CrlSourceImpl()

    /**
     * The return type is AlgorithmParameterGeneratorSource, and the method constructs
     * AlgorithmParameterGeneratorSourceImpl with no arguments.
     */
    fun provideAlgorithmParameterGeneratorSpi(): AlgorithmParameterGeneratorSource =
        AlgorithmParameterGeneratorSourceImpl()

    fun provideSignatureCreator(): SignatureCreatorSource =
        SignatureCreatorSourceImpl()

    fun provideLoadCrlEntries(): CrlEntriesSource =
        CrlEntriesSourceImpl()

    fun provideDoVerify(): VerifySource =
        VerifySourceImpl()

    fun provideSubjectX500Principal(): SubjectPrincipalSource =
        SubjectPrincipalSourceImpl()

    fun provideReadPemCrl(): PemCrlSource =
        PemCrlSourceImpl()

    fun provideOrderBitLength(): OrderBitLengthSource =
        OrderBitLengthSourceImpl()

    fun provideX509CertificateImpl3(): X509CertificateSource =
        X509CertificateSourceImpl()

    fun provideX509CrlObject(): X509CrlObjectSource =
        X509CrlObjectSourceImpl()

    fun provideX509CrlInternal(): X509CrlInternalSource =
        X509CrlInternalSourceImpl()

    fun provideEc5Util(): Ec5UtilSource =
        Ec5UtilSourceImpl()

    /**
     * Nothing is thrown or returned as an exception here; the method only constructs an
     * ExtCrlSourceImpl and returns it as ExtCrlSource.
     */
    fun provideExtCrlException(): ExtCrlSource =
        ExtCrlSourceImpl()

    fun provideX509CertificateObject(): X509CertificateObjectSource =
        X509CertificateObjectSourceImpl()

    fun provideConvertField(): FieldConversionSource =
        FieldConversionSourceImpl()

    fun provideEngineGenerateCertificate(): CertificateGenerationSource =
        CertificateGenerationSourceImpl()

    fun provideTrimZeroes(): TrimZeroesSource =
        TrimZeroesSourceImpl()

    fun provideBasicConstraints(): BasicConstraintsSource =
        BasicConstraintsSourceImpl()

    fun provideCrtCoefficient(): CrtCoefficientSource =
        CrtCoefficientSourceImpl()

    fun provideReadPemObject(): PemObjectSource =
        PemObjectSourceImpl()

    fun provideExpectedFooter(): ExpectedFooterSource =
        ExpectedFooterSourceImpl()

    fun provideKeccak(): KeccakSource =
        KeccakSourceImpl()

    fun provideReadDerCertificate(): DerCertificateSource =
        DerCertificateSourceImpl()

    fun provideNamedCurveOid(): NamedCurveOidSource =
        NamedCurveOidSourceImpl()

    /**
     * Like every argument-free provider, this builds a new CrlGenerationSourceImpl per call, so
     * two calls never return the same instance.
     */
    fun provideEngineGenerateCrls(): CrlGenerationSource =
        CrlGenerationSourceImpl()
}
