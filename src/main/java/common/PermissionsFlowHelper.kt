package common

/** The permissions flow helper that its callers take in; they call none of its members. */
interface PermissionsFlowHelper
