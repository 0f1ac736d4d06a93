/*
 * Holds one provider. On each injectMembers call it takes a value from that provider and writes it
 * into the activity's viewModel field through injectViewModel; create only wraps the constructor.
 */
package gov.raltalor.interfaces.reportanissue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the pedestrian report screen's view model, its only injected field.
 */
public final class ReportAnIssuePedestrian_MembersInjector
    implements MembersInjector<ReportAnIssuePedestrian> {
  private final Provider<ReportAnIssueViewModel> viewModelProvider;

  public ReportAnIssuePedestrian_MembersInjector(
      Provider<ReportAnIssueViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReportAnIssuePedestrian> create(
      Provider<ReportAnIssueViewModel> viewModelProvider) {
    return new ReportAnIssuePedestrian_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReportAnIssuePedestrian instance) {
    // get() is called anew each time, so injecting twice may set a different view model, depending
    // on the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReportAnIssuePedestrian instance,
      ReportAnIssueViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
