/*
 * Loads the DMV question set from a JSON asset file into one DmvQuestions object wrapped in an
 * RxJava Single.
 */
package gov.raltalor.data.repository

import android.content.res.Resources
import com.google.gson.Gson
import gov.raltalor.data.model.dmv.DmvQuestions
import io.reactivex.Single
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class DmvQuestionsRepository @Inject constructor(
    private val resources: Resources,
    private val gson: Gson
    ) {

    fun getDmvQuestions(file: String): Single<DmvQuestions> {
        var data = ""
        var reader : BufferedReader? = null
        try {
            // The asset is read as UTF-8 as soon as the method is called, while parsing waits
            // until the Single is subscribed.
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
            // The class comes from a throwaway instance, so DmvQuestions must be constructible
            // with no arguments, and the whole file maps to one object.
            it.onSuccess(gson.fromJson(data, DmvQuestions()::class.java))
        }
    }
}
