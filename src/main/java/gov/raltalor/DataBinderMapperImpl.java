/*
 * Translates between layout resource ids, root-view tags and binding classes for six layouts.
 * getDataBinder maps a resource id to a private index 1–6 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag and builds the matching binding. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR id back into
 * its name through InnerBrLookup. The R ids, local indexes, tag strings and BR values in these
 * tables must be kept in step with one another.
 */
package gov.raltalor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gov.raltalor.databinding.ActivityNewsListBindingImpl;
import gov.raltalor.databinding.ActivitySocialMediaBindingImpl;
import gov.raltalor.databinding.ActivityTrafficAdvisoryListBindingImpl;
import gov.raltalor.databinding.FragmentBlogFeedsBindingImpl;
import gov.raltalor.databinding.FragmentFacebookFeedsBindingImpl;
import gov.raltalor.databinding.FragmentYoutubeVideosBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

/**
 * Maps the app's six data-binding layouts to their binding classes. The root view of each layout
 * carries the tag "layout/<name>_0", which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYNEWSLIST = 1;

  private static final int LAYOUT_ACTIVITYSOCIALMEDIA = 2;

  private static final int LAYOUT_ACTIVITYTRAFFICADVISORYLIST = 3;

  private static final int LAYOUT_FRAGMENTBLOGFEEDS = 4;

  private static final int LAYOUT_FRAGMENTFACEBOOKFEEDS = 5;

  private static final int LAYOUT_FRAGMENTYOUTUBEVIDEOS = 6;

  /**
   * Initial capacity 6, one slot per layout; it is filled once in the static block below and only
   * read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // Each put maps an R.layout id to the local index that the switch in getDataBinder dispatches
    // on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.activity_social_media, LAYOUT_ACTIVITYSOCIALMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.activity_traffic_advisory_list, LAYOUT_ACTIVITYTRAFFICADVISORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.fragment_blog_feeds, LAYOUT_FRAGMENTBLOGFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.fragment_facebook_feeds, LAYOUT_FRAGMENTFACEBOOKFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(gov.raltalor.R.layout.fragment_youtube_videos, LAYOUT_FRAGMENTYOUTUBEVIDEOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, which skips straight to return null, telling the
    // caller this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts, so an untagged view of some other layout still
      // reaches return null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, layoutId = R.layout.fragment_blog_feeds
      // gives index 4, and the tag must equal "layout/fragment_blog_feeds_0". Any other non-null
      // tag throws IllegalArgumentException and includes the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALMEDIA: {
          if ("layout/activity_social_media_0".equals(tag)) {
            return new ActivitySocialMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAFFICADVISORYLIST: {
          if ("layout/activity_traffic_advisory_list_0".equals(tag)) {
            return new ActivityTrafficAdvisoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traffic_advisory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGFEEDS: {
          if ("layout/fragment_blog_feeds_0".equals(tag)) {
            return new FragmentBlogFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKFEEDS: {
          if ("layout/fragment_facebook_feeds_0".equals(tag)) {
            return new FragmentFacebookFeedsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBEVIDEOS: {
          if ("layout/fragment_youtube_videos_0".equals(tag)) {
            return new FragmentYoutubeVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_videos is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since every index 1–6 above either returns or throws.
    return null;
  }

  /**
   * None of the six layouts has a merge root, so no binding is built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from tag to resource id. For example, "layout/activity_news_list_0" gives
   * R.layout.activity_news_list, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initialises its table; a null tag returns
    // before that happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, so the null check must come before unboxing to
    // int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–7. For example, 4 gives
    // "newsListViewModel", which matches BR.newsListViewModel.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class, so the name table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "blogViewModel");
      sKeys.put(2, "className");
      sKeys.put(3, "faceBookViewModel");
      sKeys.put(4, "newsListViewModel");
      sKeys.put(5, "socialMediaViewModel");
      sKeys.put(6, "travelAdvisoryListViewModel");
      sKeys.put(7, "youtubeViewModel");
    }
  }

  /**
   * A holder class, so the tag table is built only when getLayoutId first sees a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_news_list_0", gov.raltalor.R.layout.activity_news_list);
      sKeys.put("layout/activity_social_media_0", gov.raltalor.R.layout.activity_social_media);
      sKeys.put("layout/activity_traffic_advisory_list_0", gov.raltalor.R.layout.activity_traffic_advisory_list);
      sKeys.put("layout/fragment_blog_feeds_0", gov.raltalor.R.layout.fragment_blog_feeds);
      sKeys.put("layout/fragment_facebook_feeds_0", gov.raltalor.R.layout.fragment_facebook_feeds);
      sKeys.put("layout/fragment_youtube_videos_0", gov.raltalor.R.layout.fragment_youtube_videos);
    }
  }
}
