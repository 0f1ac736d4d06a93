package gov.raltalor.di.component

import dagger.Component

import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.reportanissue.ReportAnIssueActivity
import gov.raltalor.interfaces.reportanissue.ReportAnIssuePedestrian
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity

/**
 * Depends on ApplicationComponent, so its injections can only use what ApplicationModule exposes
 * through that component's getters, plus ActivityModule bindings.
 */
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * Each activity needs its own overload. Dagger matches on the exact parameter type, so a
     * subclass passed here gets only this class's fields.
     */
    fun inject(reportAnIssueActivity: ReportAnIssueActivity)

    fun inject(reportAnIssuePedestrian: ReportAnIssuePedestrian)

    fun inject(streetLightsMapActivity: StreetLightsMapActivity)

}
