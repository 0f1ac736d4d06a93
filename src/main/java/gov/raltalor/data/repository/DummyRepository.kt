/*
 * Repository that receives injected network and database services but defines no operations on
 * them.
 */
package gov.raltalor.data.repository

import gov.raltalor.data.local.db.DatabaseService
import gov.raltalor.data.remote.NetworkService
import javax.inject.Inject

class DummyRepository @Inject constructor(
    private val networkService: NetworkService,
    private val databaseService: DatabaseService
) {
}
