/*
 * Declares WtmcRadioActivity as a class with no body, supertype or members.
 */
package gov.raltalor.interfaces.wtmcradio

class WtmcRadioActivity
