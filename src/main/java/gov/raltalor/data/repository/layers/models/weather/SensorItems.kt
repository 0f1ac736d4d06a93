/*
 * Declares an empty open class that other classes may extend.
 */
package gov.raltalor.data.repository.layers.models.weather

open class SensorItems
