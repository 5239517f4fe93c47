package domain

/** A module of definitions that a Pago SDK part adds to the dependency container (Koin). */
typealias SdkModule = org.koin.core.module.Module
