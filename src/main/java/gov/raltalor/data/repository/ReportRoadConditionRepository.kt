/*
 * Builds multipart request bodies for road condition reports and posts them through
 * NetworkService, returning a single response. Both methods wrap the JSON text as a form-data part
 * and add an optional image part. The pedestrian variant also sends the questionnaire text.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.remote.NetworkService
import gov.raltalor.data.remote.response.RrcResponse
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReportRoadConditionRepository @Inject constructor(
    private val raiService: NetworkService
) {

    fun postAnIssue(jsonBody: String, bitMapArr: ByteArray?): Single<RrcResponse> {
        val typeStreetLights = jsonBody.toRequestBody(MultipartBody.FORM)
        var mProfileImage: MultipartBody.Part? = null
        val type = "image/*"

        bitMapArr?.run {
            mProfileImage = MultipartBody.Part.createFormData(
                "cameraImage",
                "report_an_issue_img.jpg",
                bitMapArr.toRequestBody(type.toMediaTypeOrNull(), 0, bitMapArr.size)
            )
        }

        return raiService.doPostStreetLights(
            body = typeStreetLights,
            image = mProfileImage
        )
    }

    fun postPedestrianIssue(
        jsonBody: String,
        questionnaire: String,
        bitMapArr: ByteArray?
    ): Single<RrcResponse> {
        val typePedestrian = jsonBody.toRequestBody(MultipartBody.FORM)
        // The questionnaire is sent as its own form-data part, apart from the JSON body.
        val questionnaireType = questionnaire.toRequestBody(MultipartBody.FORM)
        var mProfileImage: MultipartBody.Part? = null
        val type = "image/*"

        bitMapArr?.run {
            mProfileImage = MultipartBody.Part.createFormData(
                "cameraImage",
                "report_an_issue_img.jpg",
                bitMapArr.toRequestBody(type.toMediaTypeOrNull(), 0, bitMapArr.size)
            )
        }

        return raiService.doPostPedestrian(
            body = typePedestrian,
            questionnaire = questionnaireType,
            image = mProfileImage
        )
    }
}
