/*
 * Player control contract: observable PlayerStatus LiveData plus play and stop commands.
 */
package gov.raltalor.interfaces.wtmcradio

import androidx.lifecycle.LiveData

interface PlayerCallback {
    fun getPlayerStatusLiveData() : LiveData<PlayerStatus>
    fun play()
    fun stop()
}
