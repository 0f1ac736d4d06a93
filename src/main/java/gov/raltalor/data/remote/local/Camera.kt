package gov.raltalor.data.remote.local

/**
 * A camera of the local store; callers only pass it around.
 */
class Camera
