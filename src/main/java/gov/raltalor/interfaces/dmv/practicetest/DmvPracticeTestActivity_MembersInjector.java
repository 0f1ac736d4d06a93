/*
 * Gets a Provider for DmvPracticeTestViewModel through create and, in injectMembers, writes one
 * value from it into the activity's field.
 */
package gov.raltalor.interfaces.dmv.practicetest;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the practice test screen's view model; the activity holds none until injectMembers is
 * called.
 */
public final class DmvPracticeTestActivity_MembersInjector
    implements MembersInjector<DmvPracticeTestActivity> {
  private final Provider<DmvPracticeTestViewModel> dmvPracticeTestViewModelProvider;

  public DmvPracticeTestActivity_MembersInjector(
      Provider<DmvPracticeTestViewModel> dmvPracticeTestViewModelProvider) {
    this.dmvPracticeTestViewModelProvider = dmvPracticeTestViewModelProvider;
  }

  public static MembersInjector<DmvPracticeTestActivity> create(
      Provider<DmvPracticeTestViewModel> dmvPracticeTestViewModelProvider) {
    return new DmvPracticeTestActivity_MembersInjector(dmvPracticeTestViewModelProvider);
  }

  @Override
  public void injectMembers(DmvPracticeTestActivity instance) {
    // Reads the Provider on every call, so injecting the same activity twice replaces the field
    // with whatever the Provider returns then.
    injectDmvPracticeTestViewModel(instance, dmvPracticeTestViewModelProvider.get());
  }

  /**
   * Direct assignment, so dmvPracticeTestViewModel cannot be private; it is kept without a null
   * check.
   */
  public static void injectDmvPracticeTestViewModel(DmvPracticeTestActivity instance,
      DmvPracticeTestViewModel dmvPracticeTestViewModel) {
    instance.dmvPracticeTestViewModel = dmvPracticeTestViewModel;
  }
}
