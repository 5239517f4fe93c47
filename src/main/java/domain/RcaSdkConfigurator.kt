package domain

/** The configuration of the car insurance part of the Pago SDK. */
interface RcaSdkConfigurator : SdkConfigurator
