/*
 * Shows the splash image, a styled caption box and the app version, then routes to
 * RaltalorHomeActivity. Until the "dotMessage" flag is stored true, a non-cancelable
 * UserMessageFragment is shown instead, and its OK button calls saveUserMessagePreference and
 * opens the home screen itself. Once the flag is set, a 2.5 second timer opens home and finishes
 * this activity. The preferences are loaded in onCreate before either path reads or writes them.
 */
package gov.raltalor.interfaces.splash

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import gov.raltalor.R
import gov.raltalor.databinding.SplashBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class RaltalorSplashActivity : AppCompatActivity() {

    private var sharedPreferences: SharedPreferences? = null
    private var splashTimer: Disposable? = null
    lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        displaySplashImage()
        displayCaption()
        displayAppVersion()

        // Skip the user message once it has been acknowledged
        if (sharedPreferences!!.contains("dotMessage") && sharedPreferences!!.getBoolean("dotMessage", false)) {
            startSplashTimer()
        } else {
            val dotFragment = UserMessageFragment.newInstance()
            // With cancel turned off, the OK button is the only way past the dialog, and that
            // button records the acknowledgement.
            dotFragment.isCancelable = false
            dotFragment.show(supportFragmentManager, UserMessageFragment.TAG)
        }
    }

    private fun startSplashTimer() {
        splashTimer = Observable.timer(2500, TimeUnit.MILLISECONDS)
            .subscribe {
                startActivity(Intent(this@RaltalorSplashActivity, RaltalorHomeActivity::class.java))
                finish()
            }
    }

    override fun onDestroy() {
        // Disposing keeps a pending timer from opening the home screen after this activity is
        // destroyed.
        splashTimer?.dispose()
        super.onDestroy()
    }

    private fun displaySplashImage() {
        binding.splashImage.visibility = View.VISIBLE
    }

    private fun displayCaption() {
        binding.splashCaptionTitle.setTextColor(resources.getColor(R.color.splash_caption_color))
        // setTextSize with a plain float takes scaled pixels, so the integer resource acts as an
        // sp size.
        binding.splashCaptionTitle.setTextSize(resources.getInteger(R.integer.splash_font_size).toFloat())

        binding.splashCaptionText.setTextColor(resources.getColor(R.color.splash_caption_color))
        binding.splashCaptionText.setTextSize(resources.getInteger(R.integer.splash_font_size).toFloat())

        // The eight values are x/y radius pairs for the four corners, 10 px each; with null inset
        // and inner radii the shape is a solid rounded rectangle.
        val radiusArray = floatArrayOf(10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f, 10.0f)
        val shapeDrawable = ShapeDrawable(RoundRectShape(radiusArray, null, null))
        shapeDrawable.paint.setColor(resources.getColor(R.color.splash_caption_bg_color))
        binding.splashCaptionLayout.background = shapeDrawable
    }

    private fun displayAppVersion() {
        try {
            val pi = packageManager.getPackageInfo(packageName, 0)
            binding.splashAppVersion.text = "v" + pi.versionName
            binding.splashAppVersion.setTextColor(resources.getColor(R.color.splash_caption_color))
        } catch (e: PackageManager.NameNotFoundException) {
            // INVISIBLE rather than GONE keeps the version text's space in the layout.
            binding.splashAppVersion.visibility = View.INVISIBLE
        }
    }

    fun saveUserMessagePreference() {
        // apply writes in the background; after it, later launches take the timer path.
        sharedPreferences?.edit()?.putBoolean("dotMessage", true)?.apply()
    }
}
