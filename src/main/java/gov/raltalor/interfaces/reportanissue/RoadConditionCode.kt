/*
 * Holds the same nine road-condition labels as ReportRoadConditionCode, but as plain companion
 * vals rather than const, so each is read at run time instead of being inlined.
 */
package gov.raltalor.interfaces.reportanissue

class RoadConditionCode {
    companion object {
        val MESSAGE_BOARD = "Message Board"
        val DELAY = "Traffic Delay"
        val SIGNAL = "Traffic Signal/Stop Light"
        val SIGN = "Traffic Sign"
        val DEAD_ANIMAL = "Dead Animal"
        val DRAINAGE = "Drainage Problem"
        val POTHOLE = "Pothole"
        val DEBRIS = "Road Debris/Litter"
        val STREET_LIGHTS = "Street Light/Lamppost"
    }

}
