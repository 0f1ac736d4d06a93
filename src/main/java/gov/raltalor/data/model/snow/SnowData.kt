package gov.raltalor.data.model.snow

/**
 * Interface to enable generic snow data classes
 */
interface SnowData
