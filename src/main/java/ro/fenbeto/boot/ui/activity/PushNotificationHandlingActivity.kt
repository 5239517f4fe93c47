package ro.fenbeto.boot.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Opened from a push notification: it hands the notification's data to the launcher, which starts the app with it. */
class PushNotificationHandlingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launch = Intent(this, SplashScreenActivity::class.java)
        intent.extras?.let { launch.putExtras(it) }
        launch.data = intent.data
        startActivity(launch)
        finish()
    }
}
