package shared

/** The data model of the set-default-P2P-card screen: [o.RSAPublicKeyStructure] under the name its view model imports. */
typealias SetDefaultP2PCardState = o.RSAPublicKeyStructure
