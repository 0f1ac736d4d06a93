/*
 * Implements the camera contract with a cold flow, so each collection calls the camera service
 * once and emits a single result.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.model.response.VideoCameraX
import gov.raltalor.data.remote.api.trafficCameraService
import gov.raltalor.interfaces.home.livecamera.ResponseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CameraRepositoryImpl(
    private val cameraService: trafficCameraService
) : CameraRepository {

    override fun getAllCameras(): Flow<ResponseResult<List<VideoCameraX>>> {
        return flow<ResponseResult<List<VideoCameraX>>> {
            println("Inside the repo caliing the code again.....!!")
            val response = cameraService.getAllCameras()
            val x = response.body()!!
            println("Thread...."+ Thread.currentThread().name)
            // Only a status of exactly "normal" yields the camera list, and any other status turns
            // the server message into an error.
            val result = if(x.status=="normal") ResponseResult.success(x.videoCameras)
            else ResponseResult.error(null, x.message)
            // Any upstream exception, including a missing body, becomes one fixed error message,
            // and flowOn runs the request on the IO dispatcher.
            emit(result)}.catch {
            emit(ResponseResult.error(null, "Can't get the cameras"))}.flowOn(Dispatchers.IO)
    }

}
