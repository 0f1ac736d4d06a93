/*
 * Gives a BaseMapFragment its BitMapUtil by asking the one stored provider once per injectMembers
 * call and writing the result into the fragment's bitMapUtils field.
 */
package gov.raltalor.interfaces.travelmap.fragments;

import dagger.MembersInjector;

import gov.raltalor.utils.BitMapUtil;

import javax.inject.Provider;

public final class BaseMapFragment_MembersInjector implements MembersInjector<BaseMapFragment> {
  private final Provider<BitMapUtil> bitMapUtilsProvider;

  public BaseMapFragment_MembersInjector(Provider<BitMapUtil> bitMapUtilsProvider) {
    this.bitMapUtilsProvider = bitMapUtilsProvider;
  }

  public static MembersInjector<BaseMapFragment> create(Provider<BitMapUtil> bitMapUtilsProvider) {
    return new BaseMapFragment_MembersInjector(bitMapUtilsProvider);
  }

  @Override
  public void injectMembers(BaseMapFragment instance) {
    injectBitMapUtils(instance, bitMapUtilsProvider.get());
  }

  public static void injectBitMapUtils(BaseMapFragment instance, BitMapUtil bitMapUtils) {
    // This is a direct field write, so the field must be visible to this package. Callers may also
    // use it on its own to set a BitMapUtil they already hold.
    instance.bitMapUtils = bitMapUtils;
  }
}
