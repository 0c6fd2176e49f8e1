/*
 * Maps this app's 24 layout resources to their binding classes, and maps back from root-view tags
 * and variable ids to names. The single-view getDataBinder turns an R.layout id into a local code
 * from 1 to 24 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that code and checks the
 * root view's tag string before building the binding. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through InnerBrLookup. collectDependencies returns the mappers of two
 * library packages, which the data binding library consults along with this one.
 */
package com.peldevik.phoneclean;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.peldevik.phoneclean.databinding.ActivityAlbumBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityApkBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityBatteryBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityBatteryScanBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityBlockBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityCustomBlockBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityFileBigBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityFileBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityFileMusicBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityFileVideoBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityGetPhotoFromAlbumBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityLoginBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityMainBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityMaliciousBlockBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityPhoneAccelerationBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityPhotoBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityQQFileBindingImpl;
import com.peldevik.phoneclean.databinding.ActivitySuccessBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityVipBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityVirusKillBindingImpl;
import com.peldevik.phoneclean.databinding.ActivityWechatFileBindingImpl;
import com.peldevik.phoneclean.databinding.FragmentCleanBindingImpl;
import com.peldevik.phoneclean.databinding.FragmentFunctionBindingImpl;
import com.peldevik.phoneclean.databinding.FragmentMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads the static tables, so separate instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYAPK = 2;

  private static final int LAYOUT_ACTIVITYBATTERY = 3;

  private static final int LAYOUT_ACTIVITYBATTERYSCAN = 4;

  private static final int LAYOUT_ACTIVITYBLOCK = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMBLOCK = 6;

  private static final int LAYOUT_ACTIVITYFILE = 7;

  private static final int LAYOUT_ACTIVITYFILEBIG = 8;

  private static final int LAYOUT_ACTIVITYFILEMUSIC = 9;

  private static final int LAYOUT_ACTIVITYFILEVIDEO = 10;

  private static final int LAYOUT_ACTIVITYGETPHOTOFROMALBUM = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMALICIOUSBLOCK = 14;

  private static final int LAYOUT_ACTIVITYPHONEACCELERATION = 15;

  private static final int LAYOUT_ACTIVITYPHOTO = 16;

  private static final int LAYOUT_ACTIVITYQQFILE = 17;

  private static final int LAYOUT_ACTIVITYSUCCESS = 18;

  private static final int LAYOUT_ACTIVITYVIP = 19;

  private static final int LAYOUT_ACTIVITYVIRUSKILL = 20;

  private static final int LAYOUT_ACTIVITYWECHATFILE = 21;

  private static final int LAYOUT_FRAGMENTCLEAN = 22;

  private static final int LAYOUT_FRAGMENTFUNCTION = 23;

  private static final int LAYOUT_FRAGMENTMY = 24;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The capacity of 24 equals
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout takes five matching edits: a new constant, an entry here, a switch case in
    // getDataBinder, a tag key in InnerLayoutIdLookup and an import of its binding class. If any
    // one is left out, lookups for that layout return null or 0, or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_apk, LAYOUT_ACTIVITYAPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_battery_scan, LAYOUT_ACTIVITYBATTERYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_block, LAYOUT_ACTIVITYBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_custom_block, LAYOUT_ACTIVITYCUSTOMBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_file_big, LAYOUT_ACTIVITYFILEBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_file_music, LAYOUT_ACTIVITYFILEMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_file_video, LAYOUT_ACTIVITYFILEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_get_photo_from_album, LAYOUT_ACTIVITYGETPHOTOFROMALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_malicious_block, LAYOUT_ACTIVITYMALICIOUSBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_phone_acceleration, LAYOUT_ACTIVITYPHONEACCELERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_q_q_file, LAYOUT_ACTIVITYQQFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_success, LAYOUT_ACTIVITYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_virus_kill, LAYOUT_ACTIVITYVIRUSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.activity_wechat_file, LAYOUT_ACTIVITYWECHATFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.fragment_clean, LAYOUT_FRAGMENTCLEAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.fragment_function, LAYOUT_FRAGMENTFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevik.phoneclean.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from a library module, yields 0. That skips
    // the switch and returns null, so another mapper can handle the id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from. An untagged view for a
      // known layout fails with a RuntimeException, while an unknown layout returns null without
      // reading the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, "layout/<name>_0", and throws IllegalArgumentException
      // for any other tag. For example, layout id activity_main with tag "layout/activity_main_1"
      // reaches case 13, fails the equals check and throws with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          // Calling equals on the literal works for any non-null tag, including one that is not a
          // String; such a tag simply fails the match and throws.
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPK: {
          if ("layout/activity_apk_0".equals(tag)) {
            return new ActivityApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new ActivityBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERYSCAN: {
          if ("layout/activity_battery_scan_0".equals(tag)) {
            return new ActivityBatteryScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCK: {
          if ("layout/activity_block_0".equals(tag)) {
            return new ActivityBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMBLOCK: {
          if ("layout/activity_custom_block_0".equals(tag)) {
            return new ActivityCustomBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEBIG: {
          if ("layout/activity_file_big_0".equals(tag)) {
            return new ActivityFileBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMUSIC: {
          if ("layout/activity_file_music_0".equals(tag)) {
            return new ActivityFileMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEVIDEO: {
          if ("layout/activity_file_video_0".equals(tag)) {
            return new ActivityFileVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETPHOTOFROMALBUM: {
          if ("layout/activity_get_photo_from_album_0".equals(tag)) {
            return new ActivityGetPhotoFromAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_photo_from_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALICIOUSBLOCK: {
          if ("layout/activity_malicious_block_0".equals(tag)) {
            return new ActivityMaliciousBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_malicious_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEACCELERATION: {
          if ("layout/activity_phone_acceleration_0".equals(tag)) {
            return new ActivityPhoneAccelerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_acceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        // The tag spelled with an underscore between the two q letters must match the
        // activity_q_q_file key in InnerLayoutIdLookup character for character, or getLayoutId and
        // this check would disagree.
        case  LAYOUT_ACTIVITYQQFILE: {
          if ("layout/activity_q_q_file_0".equals(tag)) {
            return new ActivityQQFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_q_q_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESS: {
          if ("layout/activity_success_0".equals(tag)) {
            return new ActivitySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIRUSKILL: {
          if ("layout/activity_virus_kill_0".equals(tag)) {
            return new ActivityVirusKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_virus_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATFILE: {
          if ("layout/activity_wechat_file_0".equals(tag)) {
            return new ActivityWechatFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEAN: {
          if ("layout/fragment_clean_0".equals(tag)) {
            return new FragmentCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCTION: {
          if ("layout/fragment_function_0".equals(tag)) {
            return new FragmentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_function is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The views after it are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout whose first view is tagged therefore returns null,
      // and one whose first view is untagged throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag that is not in the table, so a caller sees
    // both cases alike.
    if (tag == null) {
      return 0;
    }
    // The null check guards against unboxing a missing entry. For example,
    // "layout/activity_main_0" gives R.layout.activity_main, and "layout/unknown_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 16. For example, 0 gives "_all", 12 gives
    // "mainViewModel", and 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; the order of the list is the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalrotia.adcommon.DataBinderMapperImpl());
    return result;
  }
  /**
   * The table sits in a static nested class, so it is built only when convertBrIdToString first
   * touches it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 16 without gaps, which fits the capacity of 17; each name is the variable
     * name that layouts bind to.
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

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. It has the same 24
   * layouts, and each key is the tag that getDataBinder accepts for that layout. Like
   * InnerBrLookup, it is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);
    static {
      sKeys.put("layout/activity_album_0", com.peldevik.phoneclean.R.layout.activity_album);
      sKeys.put("layout/activity_apk_0", com.peldevik.phoneclean.R.layout.activity_apk);
      sKeys.put("layout/activity_battery_0", com.peldevik.phoneclean.R.layout.activity_battery);
      sKeys.put("layout/activity_battery_scan_0", com.peldevik.phoneclean.R.layout.activity_battery_scan);
      sKeys.put("layout/activity_block_0", com.peldevik.phoneclean.R.layout.activity_block);
      sKeys.put("layout/activity_custom_block_0", com.peldevik.phoneclean.R.layout.activity_custom_block);
      sKeys.put("layout/activity_file_0", com.peldevik.phoneclean.R.layout.activity_file);
      sKeys.put("layout/activity_file_big_0", com.peldevik.phoneclean.R.layout.activity_file_big);
      sKeys.put("layout/activity_file_music_0", com.peldevik.phoneclean.R.layout.activity_file_music);
      sKeys.put("layout/activity_file_video_0", com.peldevik.phoneclean.R.layout.activity_file_video);
      sKeys.put("layout/activity_get_photo_from_album_0", com.peldevik.phoneclean.R.layout.activity_get_photo_from_album);
      sKeys.put("layout/activity_login_0", com.peldevik.phoneclean.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.peldevik.phoneclean.R.layout.activity_main);
      sKeys.put("layout/activity_malicious_block_0", com.peldevik.phoneclean.R.layout.activity_malicious_block);
      sKeys.put("layout/activity_phone_acceleration_0", com.peldevik.phoneclean.R.layout.activity_phone_acceleration);
      sKeys.put("layout/activity_photo_0", com.peldevik.phoneclean.R.layout.activity_photo);
      sKeys.put("layout/activity_q_q_file_0", com.peldevik.phoneclean.R.layout.activity_q_q_file);
      sKeys.put("layout/activity_success_0", com.peldevik.phoneclean.R.layout.activity_success);
      sKeys.put("layout/activity_vip_0", com.peldevik.phoneclean.R.layout.activity_vip);
      sKeys.put("layout/activity_virus_kill_0", com.peldevik.phoneclean.R.layout.activity_virus_kill);
      sKeys.put("layout/activity_wechat_file_0", com.peldevik.phoneclean.R.layout.activity_wechat_file);
      sKeys.put("layout/fragment_clean_0", com.peldevik.phoneclean.R.layout.fragment_clean);
      sKeys.put("layout/fragment_function_0", com.peldevik.phoneclean.R.layout.fragment_function);
      sKeys.put("layout/fragment_my_0", com.peldevik.phoneclean.R.layout.fragment_my);
    }
  }
}
