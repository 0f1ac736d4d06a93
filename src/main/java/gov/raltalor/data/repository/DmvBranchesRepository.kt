/*
 * Loads DMV branch locations from a JSON asset file and returns them as a list inside an RxJava
 * Single.
 */
package gov.raltalor.data.repository

import android.content.res.Resources
import com.google.gson.Gson
import gov.raltalor.data.model.dmv.branches.DmvBranches
import io.reactivex.Single
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class DmvBranchesRepository @Inject constructor(
    private val resources: Resources,
    private val gson: Gson
    ) {
    fun getDmvBranchLocations(file: String): Single<List<DmvBranches>> {
        var data = ""
        var reader : BufferedReader? = null
        try {
            // The file is read as UTF-8 as soon as the method is called, but the JSON is only
            // parsed when the Single is subscribed.
            reader = BufferedReader(InputStreamReader(resources.assets.open(file), "UTF-8"))

            reader.apply {
                var line = readLine()
                while (line != null) {
                    data += line
                    line = readLine()
                }
            }
        } catch (e: Exception){
            e.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return Single.create {
            // Gson parses the top-level JSON array into a DmvBranches array, which is copied into
            // a mutable list.
            it.onSuccess(gson.fromJson(data, Array<DmvBranches>::class.java).toMutableList())
        }
    }
}
