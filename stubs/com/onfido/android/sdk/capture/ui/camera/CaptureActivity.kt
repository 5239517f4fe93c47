// Stand-in for the identity-capture SDK's camera screen (the vendor SDK is on no registry and this class is not in
// the tree). The app only tests whether an activity is one of the SDK's screens; this holds nothing of the SDK.
package com.onfido.android.sdk.capture.ui.camera

import androidx.appcompat.app.AppCompatActivity

open class CaptureActivity : AppCompatActivity()
