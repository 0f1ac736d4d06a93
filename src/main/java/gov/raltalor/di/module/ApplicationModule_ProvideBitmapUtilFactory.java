/*
 * Gives the graph the BitMapUtil returned by ApplicationModule.provideBitmapUtil. The factory
 * stores only the module, and each get call goes through the static method again.
 */
package gov.raltalor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gov.raltalor.utils.BitMapUtil;

public final class ApplicationModule_ProvideBitmapUtilFactory implements Factory<BitMapUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBitmapUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BitMapUtil get() {
    return provideBitmapUtil(module);
  }

  public static ApplicationModule_ProvideBitmapUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBitmapUtilFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null result instead of passing it
   * on.
   */
  public static BitMapUtil provideBitmapUtil(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapUtil());
  }
}
