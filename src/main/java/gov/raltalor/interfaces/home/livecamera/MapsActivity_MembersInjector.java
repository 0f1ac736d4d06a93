/*
 * injectMembers reads one value from its Provider and writes it straight into the activity's
 * field.
 */
package gov.raltalor.interfaces.home.livecamera;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

/**
 * Sets one field, bitMapUtils, on the live camera map screen. It stays unset until injectMembers
 * runs.
 */
public final class MapsActivity_MembersInjector implements MembersInjector<MapsActivity> {
  private final Provider<BitMapUtil> bitMapUtilsProvider;

  /**
   * The Provider is stored, not a value, so every injectMembers call reads it again.
   */
  public MapsActivity_MembersInjector(Provider<BitMapUtil> bitMapUtilsProvider) {
    this.bitMapUtilsProvider = bitMapUtilsProvider;
  }

  public static MembersInjector<MapsActivity> create(Provider<BitMapUtil> bitMapUtilsProvider) {
    return new MapsActivity_MembersInjector(bitMapUtilsProvider);
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    injectBitMapUtils(instance, bitMapUtilsProvider.get());
  }

  /**
   * Direct write, so bitMapUtils must not be private; the value is not checked for null here.
   */
  public static void injectBitMapUtils(MapsActivity instance, BitMapUtil bitMapUtils) {
    instance.bitMapUtils = bitMapUtils;
  }
}
