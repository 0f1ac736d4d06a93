/*
 * Base activity that fetches FirebaseAnalytics on each resume and lets subclasses log
 * SELECT_CONTENT events with a name and category.
 */
package gov.raltalor.interfaces

import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics

open class MainActivity : AppCompatActivity() {

    lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * The framework calls this two-argument overload only for activities declared with
     * persistableMode persistAcrossReboots.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }



    override fun onResume() {
        super.onResume()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        if(this::firebaseAnalytics.isInitialized)
            Log.d("rup","firebase is intialized")
    }

    //Firebase events log





    fun onLogEvent(dmvEvent: String, group: String) {
        // Before the first onResume the property is unset, so the event is dropped silently. For
        // example, onLogEvent("a", "b") logs ITEM_NAME "a" with ITEM_CATEGORY "b".
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, group)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, dmvEvent)

        if(this::firebaseAnalytics.isInitialized) {
            Log.d("rup", "firebase is intialized")

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        }
    }
}
