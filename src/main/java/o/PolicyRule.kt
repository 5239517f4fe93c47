package o

/** The provider that o.PolicyConstraints holds beside its user name hint (the pago provider model). */
typealias PolicyRule = ro.fenbeto.feature_pago.model.ProviderModel
