/*
 * Dagger component that fills the @Inject members of the app's activities. It combines
 * ActivityModule bindings with whatever ApplicationComponent exposes through its getter methods,
 * so an activity can receive only the application-level objects listed there. An activity passes
 * itself to the matching inject overload, and its injected fields stay unset until that call runs.
 */
package gov.raltalor.di.component

import dagger.Component

import gov.raltalor.di.module.ActivityModule
import gov.raltalor.interfaces.dmv.branches.DmvBranchesMapActivity
import gov.raltalor.interfaces.dmv.practicetest.DmvPracticeTestActivity
import gov.raltalor.interfaces.events.WorkshopEventsActivity
import gov.raltalor.interfaces.home.livecamera.MapsActivity
import gov.raltalor.interfaces.i95.I95Activity
import gov.raltalor.interfaces.news.RaltalorNewsActivity
import gov.raltalor.interfaces.projects.ProjectsMapActivity
import gov.raltalor.interfaces.reportanissue.ReportAnIssueActivity
import gov.raltalor.interfaces.reportanissue.ReportAnIssuePedestrian
import gov.raltalor.interfaces.reportanissue.streetlightsmap.StreetLightsMapActivity
import gov.raltalor.interfaces.snow.SnowMapActivity
import gov.raltalor.interfaces.socialmedia.SocialMediaMainActivity
import gov.raltalor.interfaces.splash.RaltalorHomeActivity
import gov.raltalor.interfaces.traveladvisory.RaltalorTravelAdvisory
import gov.raltalor.interfaces.travelmap.TravelMapMainActivity

/**
 * An ApplicationComponent instance has to be supplied when this component is built, because it is
 * declared as a dependency.
 */
@Component(dependencies = [ApplicationComponent::class], modules = [ActivityModule::class])
interface ActivityComponent {

    /**
     * Dagger picks the overload by static type and injects only members of the passed type and its
     * superclasses, never members added by subclasses.
     */
    fun inject(dmvBranchesMapActivity: DmvBranchesMapActivity)

    fun inject(dmvPracticeTestActivity: DmvPracticeTestActivity)

    fun inject(workshopEventsActivity: WorkshopEventsActivity)

    fun inject(mapsActivity: MapsActivity)

    fun inject(i95Activity: I95Activity)

    fun inject(activity: RaltalorNewsActivity)

    fun inject(activity: ProjectsMapActivity)

    fun inject(reportAnIssueActivity: ReportAnIssueActivity)

    fun inject(reportAnIssuePedestrian: ReportAnIssuePedestrian)

    fun inject(streetLightsMapActivity: StreetLightsMapActivity)

    fun inject(snowMapActivity: SnowMapActivity)

    fun inject(socialMediaMainActivity: SocialMediaMainActivity)

    fun inject(activity: RaltalorHomeActivity)

    fun inject(raltalorTravelAdvisory: RaltalorTravelAdvisory)

    fun inject(travelMapMainActivity: TravelMapMainActivity)

}
