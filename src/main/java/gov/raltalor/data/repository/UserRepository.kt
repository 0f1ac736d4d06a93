package gov.raltalor.data.repository

import gov.raltalor.data.local.db.DatabaseService
import gov.raltalor.data.local.prefs.UserPreferences
import gov.raltalor.data.remote.NetworkService
import javax.inject.Inject

/**
 * Constructed by injection with the network, database and preference services.
 */
class UserRepository @Inject constructor(
    private val networkService: NetworkService,
    private val databaseService: DatabaseService,
    private val userPreferences: UserPreferences
) {
}
