/*
 * Declares the contract for streaming all traffic cameras wrapped in a success or error result.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.model.response.VideoCameraX
import gov.raltalor.interfaces.home.livecamera.ResponseResult
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
interface CameraRepository {

    fun getAllCameras() :Flow<ResponseResult<List<VideoCameraX>>>

}
