/*
 * Dagger component that injects fragments, using FragmentModule plus the bindings exposed by
 * ApplicationComponent.
 */
package gov.raltalor.di.component

import dagger.Component

import gov.raltalor.di.module.FragmentModule
import gov.raltalor.interfaces.socialmedia.blog.BlogFragment
import gov.raltalor.interfaces.socialmedia.facebook.FacebookFragment
import gov.raltalor.interfaces.travelmap.fragments.BaseMapFragment
import gov.raltalor.interfaces.travelmap.fragments.MapManagerFragment

/**
 * An ApplicationComponent must be supplied when this is built, because it is a declared
 * dependency.
 */
@Component(dependencies = [ApplicationComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {

    fun inject(fragment: BlogFragment)

    fun inject(fragment: FacebookFragment)

    fun inject(baseMapFragment: BaseMapFragment) {}

    fun inject(mapManagerFragment: MapManagerFragment)

}
