/*
 * An empty preferences type with no members; UserRepository takes one as a constructor argument.
 */
package gov.raltalor.data.local.prefs

class UserPreferences
