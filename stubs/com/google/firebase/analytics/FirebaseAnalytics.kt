// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): not served by a reachable
// registry. Keeps every logged event in memory instead of sending it, so a run can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** Every event logged so far, in order: name and its parameters. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = mutableListOf()

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params?.let { Bundle(it) })
    }

    object Param {
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_NAME = "item_name"
    }

    object Event {
        const val SELECT_CONTENT = "select_content"
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        /** One instance for the whole process, as the app calls it from several screens. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: FirebaseAnalytics().also { instance = it }
    }
}
