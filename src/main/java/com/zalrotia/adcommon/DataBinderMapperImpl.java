/*
 * Lets the data binding runtime turn a view inflated from activity_feedback or
 * activity_new_webview into its generated binding class. A layout resource id is first mapped to a
 * small local code, and then the root view's tag picks the binding. getLayoutId goes the other
 * way, from a tag to the resource id, and convertBrIdToString turns a binding variable id into its
 * name. Layouts this mapper does not know give null or 0.
 */
package com.zalrotia.adcommon;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalrotia.adcommon.databinding.ActivityFeedbackBindingImpl;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBindingImpl;

import java.util.HashMap;

/**
 * Maps this library's layout resource ids to their binding classes and back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEW = 2;

  /**
   * Maps a resource id to a local code. SparseIntArray.get returns 0 for a missing key, which is
   * why the local codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_new_webview, LAYOUT_ACTIVITYNEWWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is neither of the two, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The root tag names the layout variant that produced the view, and without it no binding
        // can be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // Only the "_0" tag is accepted; any other tag for this layout throws instead of
          // returning null.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWEBVIEW: {
          if ("layout/activity_new_webview_0".equals(tag)) {
            return new ActivityNewWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so every call that gets past the tag check ends up returning null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0..16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids 0..16 of com.zalrotia.adcommon.BR and their names.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 is "_all", and the other names follow in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "baseViewModel");
      sKeys.put(2, "batteryScanViewModel");
      sKeys.put(3, "blockViewModel");
      sKeys.put(4, "cleanViewModel");
      sKeys.put(5, "content");
      sKeys.put(6, "customBlockViewModel");
      sKeys.put(7, "fileViewModel");
      sKeys.put(8, "functionViewModel");
      sKeys.put(9, "getPhotoViewModel");
      sKeys.put(10, "isAd");
      sKeys.put(11, "loginViewModel");
      sKeys.put(12, "mainViewModel");
      sKeys.put(13, "myViewModel");
      sKeys.put(14, "qqFileViewModel");
      sKeys.put(15, "successViewModel");
      sKeys.put(16, "wechatFileViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each accepted root tag maps to its layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);
    static {
      sKeys.put("layout/activity_feedback_0", com.peldevik.phoneclean.R.layout.activity_feedback);
      sKeys.put("layout/activity_new_webview_0", com.peldevik.phoneclean.R.layout.activity_new_webview);
    }
  }
}
