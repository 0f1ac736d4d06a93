package gov.raltalor.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Singleton
import kotlin.reflect.KClass

//This class will be used to provide ViewModels and inject data repositories into view models
@Singleton
class ViewModelProviderFactory<T : ViewModel>(private val kClass: KClass<T>, private val creator : () -> T) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        // Matches when the requested class is kClass or one of its supertypes.
        if (modelClass.isAssignableFrom(kClass.java)){
            // The unchecked cast returns creator's instance as the requested type.
            return creator() as T
        }

        // Any other requested class fails here instead of being built by reflection.
        throw IllegalArgumentException("Unknown class name")
    }
}
