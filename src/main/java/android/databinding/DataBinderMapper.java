/*
 * Turns three kinds of data-binding keys into what they stand for: a layout id into a binding
 * object built over a given view, a view tag string into a layout id, and a BR integer id into its
 * property name. A typical path runs through two methods: getLayoutId maps a tag such as
 * "layout/activity_main_0" to R.layout.activity_main, and getDataBinder then maps that id to
 * ActivityMainBinding.bind(view, component). Unknown inputs are not errors: the binder lookups
 * give null, the tag lookup gives 0, and the BR lookup gives null. The only shared data is the
 * static name array in the nested holder class.
 */
package android.databinding;

import android.view.View;

/**
 * Resolves layout ids and view tags to the generated binding classes for both the
 * com.peldevik.phoneclean and com.zalrotia.adcommon packages, and BR ids back to their names.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;

  /**
   * Keeps no instance fields, so any instance answers every lookup the same way.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class purely from layoutId and passes the caller's view and component
   * straight to that class's static bind method. The tag table below has a matching case here for
   * every layout it lists, so an id found by getLayoutId reaches a case here. Java requires case
   * labels to be compile-time constants, so these R.layout fields must be constant ints for this
   * switch to compile.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.peldevik.phoneclean.R.layout.activity_album:
        // The view is not inspected here; choosing the wrong layoutId would hand a view to a
        // binding class built for a different layout.
        return com.peldevik.phoneclean.databinding.ActivityAlbumBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_apk:
        return com.peldevik.phoneclean.databinding.ActivityApkBinding.bind(view, bindingComponent);
      // The id comes from the app's R class while the binding class sits in the
      // com.zalrotia.adcommon package; the same mix applies to every adcommon case below.
      case com.peldevik.phoneclean.R.layout.activity_base:
        return com.zalrotia.adcommon.databinding.ActivityBaseBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_battery:
        return com.peldevik.phoneclean.databinding.ActivityBatteryBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_battery_scan:
        return com.peldevik.phoneclean.databinding.ActivityBatteryScanBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_block:
        return com.peldevik.phoneclean.databinding.ActivityBlockBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_custom_block:
        return com.peldevik.phoneclean.databinding.ActivityCustomBlockBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_feedback:
        return com.zalrotia.adcommon.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_file:
        return com.peldevik.phoneclean.databinding.ActivityFileBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_file_big:
        return com.peldevik.phoneclean.databinding.ActivityFileBigBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_file_music:
        return com.peldevik.phoneclean.databinding.ActivityFileMusicBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_file_video:
        return com.peldevik.phoneclean.databinding.ActivityFileVideoBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_get_photo_from_album:
        return com.peldevik.phoneclean.databinding.ActivityGetPhotoFromAlbumBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_login:
        return com.peldevik.phoneclean.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_main:
        return com.peldevik.phoneclean.databinding.ActivityMainBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_malicious_block:
        return com.peldevik.phoneclean.databinding.ActivityMaliciousBlockBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_new_webview:
        return com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_phone_acceleration:
        return com.peldevik.phoneclean.databinding.ActivityPhoneAccelerationBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_photo:
        return com.peldevik.phoneclean.databinding.ActivityPhotoBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_q_q_file:
        return com.peldevik.phoneclean.databinding.ActivityQQFileBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_success:
        return com.peldevik.phoneclean.databinding.ActivitySuccessBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_vip:
        return com.peldevik.phoneclean.databinding.ActivityVipBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_virus_kill:
        return com.peldevik.phoneclean.databinding.ActivityVirusKillBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.activity_wechat_file:
        return com.peldevik.phoneclean.databinding.ActivityWechatFileBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.comment_dialog:
        return com.zalrotia.adcommon.databinding.CommentDialogBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.dialog_privacy:
        return com.zalrotia.adcommon.databinding.DialogPrivacyBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.empty_view:
        return com.zalrotia.adcommon.databinding.EmptyViewBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.fragment_base:
        return com.zalrotia.adcommon.databinding.FragmentBaseBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.fragment_clean:
        return com.peldevik.phoneclean.databinding.FragmentCleanBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.fragment_function:
        return com.peldevik.phoneclean.databinding.FragmentFunctionBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.fragment_my:
        return com.peldevik.phoneclean.databinding.FragmentMyBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.net_error_view:
        return com.zalrotia.adcommon.databinding.NetErrorViewBinding.bind(view, bindingComponent);
      case com.peldevik.phoneclean.R.layout.sure_dialog:
        return com.zalrotia.adcommon.databinding.SureDialogBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including the 0 that getLayoutId returns for an unknown
    // tag.
    return null;
  }

  /**
   * Returns null for every input, so asking this mapper to bind several root views at once never
   * yields a binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Looks a tag up in two steps: a switch on the string's hash narrows it to one candidate, then
   * equals confirms the exact text. Tags take the form "layout/<layout name>_0"; the name part
   * matches the R.layout field that is returned.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw; null is treated like any
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // Hashing once lets the switch jump to a single candidate instead of comparing the tag against
    // all 33 strings in turn.
    final int code = tag.hashCode();
    switch(code) {
      // Each hash case is paired with one tag string; a different string that lands on the same
      // hash fails the equals test, breaks out of the switch and ends at the final return of 0.
      case -1976614711: {
        if(tag.equals("layout/activity_success_0")) {
          return com.peldevik.phoneclean.R.layout.activity_success;
        }
        break;
      }
      case -1676979001: {
        // Example: "layout/fragment_my_0" returns R.layout.fragment_my, and passing that id to
        // getDataBinder yields FragmentMyBinding.bind(view, component).
        if(tag.equals("layout/fragment_my_0")) {
          return com.peldevik.phoneclean.R.layout.fragment_my;
        }
        break;
      }
      case -1659532510: {
        if(tag.equals("layout/activity_apk_0")) {
          return com.peldevik.phoneclean.R.layout.activity_apk;
        }
        break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return com.peldevik.phoneclean.R.layout.activity_vip;
        }
        break;
      }
      case -1499986571: {
        if(tag.equals("layout/activity_album_0")) {
          return com.peldevik.phoneclean.R.layout.activity_album;
        }
        break;
      }
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return com.peldevik.phoneclean.R.layout.fragment_base;
        }
        break;
      }
      case -1174871944: {
        if(tag.equals("layout/activity_photo_0")) {
          return com.peldevik.phoneclean.R.layout.activity_photo;
        }
        break;
      }
      case -601015277: {
        if(tag.equals("layout/activity_block_0")) {
          return com.peldevik.phoneclean.R.layout.activity_block;
        }
        break;
      }
      case -521286956: {
        if(tag.equals("layout/net_error_view_0")) {
          return com.peldevik.phoneclean.R.layout.net_error_view;
        }
        break;
      }
      case -472003312: {
        if(tag.equals("layout/fragment_clean_0")) {
          return com.peldevik.phoneclean.R.layout.fragment_clean;
        }
        break;
      }
      case -249508204: {
        if(tag.equals("layout/activity_q_q_file_0")) {
          return com.peldevik.phoneclean.R.layout.activity_q_q_file;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.peldevik.phoneclean.R.layout.activity_login;
        }
        break;
      }
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return com.peldevik.phoneclean.R.layout.activity_base;
        }
        break;
      }
      case 162856220: {
        if(tag.equals("layout/activity_virus_kill_0")) {
          return com.peldevik.phoneclean.R.layout.activity_virus_kill;
        }
        break;
      }
      case 230817912: {
        if(tag.equals("layout/activity_file_0")) {
          return com.peldevik.phoneclean.R.layout.activity_file;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.peldevik.phoneclean.R.layout.activity_feedback;
        }
        break;
      }
      case 423753077: {
        // Only the exact "_0" form matches; "layout/activity_main_1" or "activity_main_0" without
        // the "layout/" prefix fails the comparison and yields 0.
        if(tag.equals("layout/activity_main_0")) {
          return com.peldevik.phoneclean.R.layout.activity_main;
        }
        break;
      }
      case 512881086: {
        if(tag.equals("layout/sure_dialog_0")) {
          return com.peldevik.phoneclean.R.layout.sure_dialog;
        }
        break;
      }
      case 525594795: {
        if(tag.equals("layout/activity_battery_scan_0")) {
          return com.peldevik.phoneclean.R.layout.activity_battery_scan;
        }
        break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return com.peldevik.phoneclean.R.layout.comment_dialog;
        }
        break;
      }
      case 805279668: {
        if(tag.equals("layout/activity_file_video_0")) {
          return com.peldevik.phoneclean.R.layout.activity_file_video;
        }
        break;
      }
      case 878203987: {
        if(tag.equals("layout/activity_battery_0")) {
          return com.peldevik.phoneclean.R.layout.activity_battery;
        }
        break;
      }
      case 992695370: {
        if(tag.equals("layout/activity_malicious_block_0")) {
          return com.peldevik.phoneclean.R.layout.activity_malicious_block;
        }
        break;
      }
      case 1012181831: {
        if(tag.equals("layout/dialog_privacy_0")) {
          return com.peldevik.phoneclean.R.layout.dialog_privacy;
        }
        break;
      }
      case 1058924659: {
        if(tag.equals("layout/fragment_function_0")) {
          return com.peldevik.phoneclean.R.layout.fragment_function;
        }
        break;
      }
      case 1144012684: {
        if(tag.equals("layout/activity_get_photo_from_album_0")) {
          return com.peldevik.phoneclean.R.layout.activity_get_photo_from_album;
        }
        break;
      }
      case 1204880763: {
        if(tag.equals("layout/activity_custom_block_0")) {
          return com.peldevik.phoneclean.R.layout.activity_custom_block;
        }
        break;
      }
      case 1295267373: {
        if(tag.equals("layout/activity_phone_acceleration_0")) {
          return com.peldevik.phoneclean.R.layout.activity_phone_acceleration;
        }
        break;
      }
      case 1716446457: {
        if(tag.equals("layout/activity_file_big_0")) {
          return com.peldevik.phoneclean.R.layout.activity_file_big;
        }
        break;
      }
      case 1765191390: {
        if(tag.equals("layout/activity_file_music_0")) {
          return com.peldevik.phoneclean.R.layout.activity_file_music;
        }
        break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return com.peldevik.phoneclean.R.layout.empty_view;
        }
        break;
      }
      case 1947944123: {
        if(tag.equals("layout/activity_wechat_file_0")) {
          return com.peldevik.phoneclean.R.layout.activity_wechat_file;
        }
        break;
      }
      case 2121679072: {
        if(tag.equals("layout/activity_new_webview_0")) {
          return com.peldevik.phoneclean.R.layout.activity_new_webview;
        }
        break;
      }
    }
    // 0 signals that the tag is not known, whether the tag was null, its hash had no case, or its
    // text did not match.
    return 0;
  }

  /**
   * Uses the BR id directly as an index into the name array, after a range check. With 17 names,
   * id 0 gives "_all", id 12 gives "mainViewModel", id 16 gives "wechatFileViewModel", and id 17
   * or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are tested before indexing, so an out-of-range id returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the name table in a nested static class, so Java initialises the array the first time
   * convertBrIdToString touches it rather than when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position is its BR id, so order matters: "_all" sits at 0 and the rest run
     * alphabetically. Inserting, removing or reordering a name shifts the id of every entry after
     * it and breaks any code holding the old numbers.
     */
    static String[] sKeys = new String[]{
      "_all",
      "baseViewModel",
      "batteryScanViewModel",
      "blockViewModel",
      "cleanViewModel",
      "content",
      "customBlockViewModel",
      "fileViewModel",
      "functionViewModel",
      "getPhotoViewModel",
      "isAd",
      "loginViewModel",
      "mainViewModel",
      "myViewModel",
      "qqFileViewModel",
      "successViewModel",
      "wechatFileViewModel"};
  }
}
