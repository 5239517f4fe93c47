// Stand-in for the base class of the identity-capture SDK's screen options (the vendor SDK is on no registry and this
// class is not in the tree). The app's option classes only extend it; it holds nothing of the SDK.
package com.onfido.android.sdk.capture.ui.options

abstract class BaseOptions
