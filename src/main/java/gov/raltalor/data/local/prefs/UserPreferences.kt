package gov.raltalor.data.local.prefs

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The signed-in user's entries in the app's shared preferences.
 */
class UserPreferences @Inject constructor(private val prefs: SharedPreferences) {
}
