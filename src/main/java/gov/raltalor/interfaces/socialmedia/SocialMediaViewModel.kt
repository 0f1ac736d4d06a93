/*
 * Turns bottom menu item ids into navigation events on a LiveData that the activity observes to
 * switch pages. Each value is wrapped in Event before posting. Because postValue is used, calls
 * may come from any thread, and if several posts happen before the main thread runs, only the last
 * one is delivered.
 */
package gov.raltalor.interfaces.socialmedia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gov.raltalor.R
import gov.raltalor.utils.common.Event
import gov.raltalor.utils.network.NetworkHelper
import gov.raltalor.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class SocialMediaViewModel (
    private val schedulerProvider: SchedulerProvider,
    private val compositeDisposable: CompositeDisposable,
    private val networkHelper: NetworkHelper
) : ViewModel() {
    val navigation = MutableLiveData<Event<BottomMenuNavigation>>()

    val navigationListener = object : BottomMenuNavigationListener {
        // Returns true only for the three known item ids so the menu accepts the selection. Any
        // other id posts nothing and returns false.
        override fun onMenuSelected(itemId: Int): Boolean {
            when(itemId) {
                R.id.itemFacebook -> {
                    navigation.postValue(Event(BottomMenuNavigation.FACEBOOK))
                    return true
                }
                R.id.itemTwitter -> {
                    navigation.postValue(Event(BottomMenuNavigation.TWITTER))
                    return true
                }
                R.id.itemYoutube -> {
                    navigation.postValue(Event(BottomMenuNavigation.YOUTUBE))
                    return true
                }

            }
            return false
        }
    }



    fun onViewCreated() {
        // Always posts TWITTER. The activity calls this at setup and again when the connection
        // comes back, so both reset the screen to Twitter.
        navigation.postValue(Event(BottomMenuNavigation.TWITTER))
    }
}
