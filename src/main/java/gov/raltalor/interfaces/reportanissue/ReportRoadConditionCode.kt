/*
 * Holds the display labels for road-condition report categories as compile-time string constants
 * in a companion object, so callers read them without creating an instance.
 */
package gov.raltalor.interfaces.reportanissue

class ReportRoadConditionCode {
    companion object {
        const val MESSAGE_BOARD = "Message Board"
        const val DELAY = "Traffic Delay"
        const val SIGNAL = "Traffic Signal/Stop Light"
        const val SIGN = "Traffic Sign"
        const val DEAD_ANIMAL = "Dead Animal"
        const val DRAINAGE = "Drainage Problem"
        const val POTHOLE = "Pothole"
        const val DEBRIS = "Road Debris/Litter"
        const val STREET_LIGHTS = "Street Light/Lamppost"
        /**
         * PEDESTRIAN_ISSUE is the one label here with no counterpart in RoadConditionCode; the
         * other nine strings match it.
         */
        const val PEDESTRIAN_ISSUE = "Pedestrian Issue"

    }

}
