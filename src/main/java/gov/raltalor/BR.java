package gov.raltalor;

/**
 * Ids of the bindable variables of the app's data-binding layouts; the binding classes pass them
 * to setVariable and notifyPropertyChanged. 0 stands for every property at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int blogViewModel = 1;

  public static final int className = 2;

  public static final int faceBookViewModel = 3;

  public static final int newsListViewModel = 4;

  public static final int socialMediaViewModel = 5;

  public static final int travelAdvisoryListViewModel = 6;

  public static final int youtubeViewModel = 7;
}
