/*
 * Produces a ReportAnIssueViewModel by handing a scheduler provider, a CompositeDisposable, a
 * NetworkHelper and a ReportRoadConditionRepository to
 * ActivityModule.provideReportAnIssueViewModel. The four Provider fields are resolved only inside
 * get, once per call, so the view model receives whatever those providers return at that moment.
 * Both get and the static provideReportAnIssueViewModel end in checkNotNullFromProvides, which
 * throws if the module returns null rather than letting null reach an injection site.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.data.repository.ReportRoadConditionRepository;
import gov.raltalor.interfaces.reportanissue.ReportAnIssueViewModel;
import gov.raltalor.utils.network.NetworkHelper;
import gov.raltalor.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityModule_ProvideReportAnIssueViewModelFactory implements Factory<ReportAnIssueViewModel> {
  /**
   * The module instance the static provider method is invoked on.
   */
  private final ActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Supplies the repository the view model is built around. It is read lazily like the other
   * providers.
   */
  private final Provider<ReportRoadConditionRepository> reportRoadConditionRepositoryProvider;

  public ActivityModule_ProvideReportAnIssueViewModelFactory(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ReportRoadConditionRepository> reportRoadConditionRepositoryProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.reportRoadConditionRepositoryProvider = reportRoadConditionRepositoryProvider;
  }

  @Override
  public ReportAnIssueViewModel get() {
    // Fetches each dependency and delegates to the static method, so the construction path is
    // identical whether or not a factory object is used.
    return provideReportAnIssueViewModel(module, schedulerProvider.get(), compositeDisposableProvider.get(), networkHelperProvider.get(), reportRoadConditionRepositoryProvider.get());
  }

  /**
   * Creates a factory around the given module and providers without resolving any of them.
   */
  public static ActivityModule_ProvideReportAnIssueViewModelFactory create(ActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<ReportRoadConditionRepository> reportRoadConditionRepositoryProvider) {
    return new ActivityModule_ProvideReportAnIssueViewModelFactory(module, schedulerProvider, compositeDisposableProvider, networkHelperProvider, reportRoadConditionRepositoryProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this directly. A null from the module
   * surfaces here as NullPointerException.
   */
  public static ReportAnIssueViewModel provideReportAnIssueViewModel(ActivityModule instance,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, NetworkHelper networkHelper, ReportRoadConditionRepository reportRoadConditionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportAnIssueViewModel(schedulerProvider, compositeDisposable, networkHelper, reportRoadConditionRepository));
  }
}
