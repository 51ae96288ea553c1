/*
 * Picks the binding class to build for an inflated layout, and translates between layout tags,
 * layout resource ids and binding ids for the data-binding framework. Two static tables are filled
 * once when the class loads. One turns a layout resource id into an index from 1 to 37, and the
 * other turns a root-view tag string into a layout resource id. getDataBinder uses the first table
 * to choose a switch case, then checks the root view's tag against the one or two tag strings that
 * case accepts, and builds the matching binding. getLayoutId reads the second table, and
 * collectDependencies returns one more mapper from the library's base adapters.
 */
package com.pelnemex.apowerscreen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnemex.apowerscreen.binding.AgreementBinding;
import com.pelnemex.apowerscreen.binding.AgreementDialogBinding;
import com.pelnemex.apowerscreen.binding.BackTimeBinding;
import com.pelnemex.apowerscreen.binding.ConnerItemTextBindingImpl;
import com.pelnemex.apowerscreen.binding.DangbeiBinding;
import com.pelnemex.apowerscreen.binding.DeviceBindingTwoBinding;
import com.pelnemex.apowerscreen.binding.DeviceInfoBinding;
import com.pelnemex.apowerscreen.binding.DeviceInfoLinearBinding;
import com.pelnemex.apowerscreen.binding.DeviceInfoSquareBinding;
import com.pelnemex.apowerscreen.binding.FragmentHomeBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideBinding;
import com.pelnemex.apowerscreen.binding.GuideBindCodeBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideEmptyBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideFragmentBinding;
import com.pelnemex.apowerscreen.binding.GuideLayoutBinding;
import com.pelnemex.apowerscreen.binding.GuideLegacyViewPagerBindingImpl;
import com.pelnemex.apowerscreen.binding.GuidePageBinding;
import com.pelnemex.apowerscreen.binding.GuideStatusBarBinding;
import com.pelnemex.apowerscreen.binding.GuideThreeAltBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideThreeBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideVideoBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideVideoLayoutBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideVideoStatusBindingImpl;
import com.pelnemex.apowerscreen.binding.GuideViewPagerBindingImpl;
import com.pelnemex.apowerscreen.binding.MainLayoutBindingImpl;
import com.pelnemex.apowerscreen.binding.MainScreenBinding;
import com.pelnemex.apowerscreen.binding.PasswordDialogBinding;
import com.pelnemex.apowerscreen.binding.PlayerControlBindingImpl;
import com.pelnemex.apowerscreen.binding.PreviewBinding;
import com.pelnemex.apowerscreen.binding.PreviewStatusBarBinding;
import com.pelnemex.apowerscreen.binding.PrivacyDialogBindingImpl;
import com.pelnemex.apowerscreen.binding.RootBinding;
import com.pelnemex.apowerscreen.binding.SettingBinding;
import com.pelnemex.apowerscreen.binding.SettingStatusBinding;
import com.pelnemex.apowerscreen.binding.SquareBackTimeBinding;
import com.pelnemex.apowerscreen.binding.SquareBinding;
import com.pelnemex.apowerscreen.binding.SquareUpdateDialogBinding;
import com.pelnemex.apowerscreen.binding.SquareVideoPlayBinding;
import com.pelnemex.apowerscreen.binding.StatusBarBindingImpl;
import com.pelnemex.apowerscreen.binding.TipDialogBinding;
import com.pelnemex.apowerscreen.binding.UpdateDialogBinding;
import com.pelnemex.apowerscreen.binding.VideoPlayBinding;
import com.pelnemex.apowerscreen.binding.VideoPlayerBindingImpl;
import com.pelnemex.apowerscreen.binding.WebProgressBinding;
import com.pelnemex.apowerscreen.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only its arguments and the two private static tables
 * below, which are written only in the static initialisers and never changed afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal indices used in getDataBinder
  private static final SparseIntArray layoutIdMap = new SparseIntArray(37);

  static {
    // Indices run from 1 to 37 in order with no gaps, and each one is a case label in
    // getDataBinder. Starting at 1 matters because SparseIntArray.get returns 0 for a missing key,
    // so 0 is how getDataBinder tells that a layout id is not one of these. The capacity of 37
    // given above equals the number of entries, so the array never grows.
    layoutIdMap.put(R.layout.activity_device_binding, 1);
    layoutIdMap.put(R.layout.activity_device_binding_portrait, 2);
    layoutIdMap.put(R.layout.activity_device_info, 3);
    layoutIdMap.put(R.layout.activity_device_info_portrait, 4);
    layoutIdMap.put(R.layout.activity_guide, 5);
    layoutIdMap.put(R.layout.activity_guide_img_preview, 6);
    layoutIdMap.put(R.layout.activity_guide_img_preview_portrait, 7);
    layoutIdMap.put(R.layout.activity_guide_portrait, 8);
    layoutIdMap.put(R.layout.activity_main, 9);
    layoutIdMap.put(R.layout.activity_main_portrait, 10);
    layoutIdMap.put(R.layout.activity_material_lose, 11);
    layoutIdMap.put(R.layout.activity_material_lose_portrait, 12);
    layoutIdMap.put(R.layout.activity_material_play, 13);
    layoutIdMap.put(R.layout.activity_material_play_portrait, 14);
    layoutIdMap.put(R.layout.activity_setting, 15);
    layoutIdMap.put(R.layout.activity_setting_portrait, 16);
    layoutIdMap.put(R.layout.activity_splash, 17);
    layoutIdMap.put(R.layout.activity_splash_portrait, 18);
    layoutIdMap.put(R.layout.activity_use_guide, 19);
    layoutIdMap.put(R.layout.activity_use_guide_portrait, 20);
    layoutIdMap.put(R.layout.activity_video_play, 21);
    layoutIdMap.put(R.layout.activity_video_play_portrait, 22);
    layoutIdMap.put(R.layout.activity_web, 23);
    layoutIdMap.put(R.layout.activity_web_portrait, 24);
    layoutIdMap.put(R.layout.dialog_no_permission, 25);
    layoutIdMap.put(R.layout.dialog_password_input, 26);
    layoutIdMap.put(R.layout.dialog_policy, 27);
    layoutIdMap.put(R.layout.dialog_tip, 28);
    layoutIdMap.put(R.layout.fragment_device_binding_one, 29);
    layoutIdMap.put(R.layout.fragment_device_binding_two, 30);
    layoutIdMap.put(R.layout.fragment_guide_one, 31);
    layoutIdMap.put(R.layout.fragment_guide_three, 32);
    layoutIdMap.put(R.layout.fragment_guide_two, 33);
    layoutIdMap.put(R.layout.fragment_home, 34);
    layoutIdMap.put(R.layout.home_fragment_policy_dialog, 35);
    layoutIdMap.put(R.layout.letsview_tv_dialog_update, 36);
    layoutIdMap.put(R.layout.letsview_tv_dialog_update_portrait, 37);
  }

  // Maps each root tag the switch accepts to its layout resource id, for getLayoutId
  private static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(45);

  static {
    // Holds 45 entries, exactly the tags the switch in getDataBinder accepts. A tag looked up
    // here, with its layout id passed back to getDataBinder, therefore lands on a case that
    // accepts that same tag. With HashMap's default load factor of 0.75, the requested capacity of
    // 45 rounds up to a table of 64 that resizes only past 48 entries, so these entries fit
    // without rehashing.
    tagLayoutIds.put("layout/activity_device_binding_0", R.layout.activity_device_binding);
    // A layout with a layout-port variant gets two tags that both map to one resource id; the tag,
    // not the id, later decides which binding class is built. Here both activity_device_binding
    // tags give R.layout.activity_device_binding, which layoutIdMap turns into index 1.
    tagLayoutIds.put("layout-port/activity_device_binding_0", R.layout.activity_device_binding);
    tagLayoutIds.put("layout/activity_device_binding_portrait_0", R.layout.activity_device_binding_portrait);
    tagLayoutIds.put("layout-port/activity_device_info_0", R.layout.activity_device_info);
    tagLayoutIds.put("layout/activity_device_info_0", R.layout.activity_device_info);
    tagLayoutIds.put("layout/activity_device_info_portrait_0", R.layout.activity_device_info_portrait);
    tagLayoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
    tagLayoutIds.put("layout-port/activity_guide_0", R.layout.activity_guide);
    tagLayoutIds.put("layout/activity_guide_img_preview_0", R.layout.activity_guide_img_preview);
    tagLayoutIds.put("layout-port/activity_guide_img_preview_0", R.layout.activity_guide_img_preview);
    tagLayoutIds.put("layout/activity_guide_img_preview_portrait_0", R.layout.activity_guide_img_preview_portrait);
    tagLayoutIds.put("layout/activity_guide_portrait_0", R.layout.activity_guide_portrait);
    tagLayoutIds.put("layout/activity_main_0", R.layout.activity_main);
    tagLayoutIds.put("layout-port/activity_main_0", R.layout.activity_main);
    tagLayoutIds.put("layout/activity_main_portrait_0", R.layout.activity_main_portrait);
    tagLayoutIds.put("layout/activity_material_lose_0", R.layout.activity_material_lose);
    tagLayoutIds.put("layout/activity_material_lose_portrait_0", R.layout.activity_material_lose_portrait);
    tagLayoutIds.put("layout/activity_material_play_0", R.layout.activity_material_play);
    tagLayoutIds.put("layout/activity_material_play_portrait_0", R.layout.activity_material_play_portrait);
    tagLayoutIds.put("layout-port/activity_setting_0", R.layout.activity_setting);
    tagLayoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
    tagLayoutIds.put("layout/activity_setting_portrait_0", R.layout.activity_setting_portrait);
    tagLayoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
    tagLayoutIds.put("layout/activity_splash_portrait_0", R.layout.activity_splash_portrait);
    tagLayoutIds.put("layout/activity_use_guide_0", R.layout.activity_use_guide);
    tagLayoutIds.put("layout-port/activity_use_guide_0", R.layout.activity_use_guide);
    tagLayoutIds.put("layout/activity_use_guide_portrait_0", R.layout.activity_use_guide_portrait);
    tagLayoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
    tagLayoutIds.put("layout/activity_video_play_portrait_0", R.layout.activity_video_play_portrait);
    tagLayoutIds.put("layout/activity_web_0", R.layout.activity_web);
    tagLayoutIds.put("layout/activity_web_portrait_0", R.layout.activity_web_portrait);
    tagLayoutIds.put("layout/dialog_no_permission_0", R.layout.dialog_no_permission);
    tagLayoutIds.put("layout/dialog_password_input_0", R.layout.dialog_password_input);
    tagLayoutIds.put("layout/dialog_policy_0", R.layout.dialog_policy);
    tagLayoutIds.put("layout/dialog_tip_0", R.layout.dialog_tip);
    tagLayoutIds.put("layout/fragment_device_binding_one_0", R.layout.fragment_device_binding_one);
    tagLayoutIds.put("layout/fragment_device_binding_two_0", R.layout.fragment_device_binding_two);
    tagLayoutIds.put("layout/fragment_guide_one_0", R.layout.fragment_guide_one);
    tagLayoutIds.put("layout-port/fragment_guide_three_0", R.layout.fragment_guide_three);
    tagLayoutIds.put("layout/fragment_guide_three_0", R.layout.fragment_guide_three);
    tagLayoutIds.put("layout/fragment_guide_two_0", R.layout.fragment_guide_two);
    tagLayoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
    tagLayoutIds.put("layout/home_fragment_policy_dialog_0", R.layout.home_fragment_policy_dialog);
    tagLayoutIds.put("layout/letsview_tv_dialog_update_0", R.layout.letsview_tv_dialog_update);
    tagLayoutIds.put("layout/letsview_tv_dialog_update_portrait_0", R.layout.letsview_tv_dialog_update_portrait);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 1 matches the single entry: the mapper
    // from the data-binding library's base adapters package, returned as this mapper's one
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. An unknown layout id returns null at once without
   * reading the view, so views of other layouts need no tag. For a known id the view must carry a
   * tag, and that tag chooses among the binding classes listed for the layout: a match builds the
   * binding with the given component, and anything else throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main gives 9, R.layout.fragment_home gives 34, and an id outside
    // the table gives 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked before the switch, so every known layout fails the same way on an untagged view: a
      // RuntimeException rather than the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 37 has a case, and each case either returns or throws, so for a
      // known layout control never reaches the final return null. Tags are compared with
      // String.equals on the literal, which is false for a tag object that is not a String, so
      // such a tag ends in the exception.
      switch(localizedLayoutId) {
        // Cases with two tags tell a plain layout from its layout-port variant. A view tagged
        // layout/activity_device_binding_0 yields a GuideLayoutBinding, one tagged
        // layout-port/activity_device_binding_0 yields a GuideStatusBarBinding, and any other tag
        // throws with that tag in the message.
        case  1: {
          if("layout/activity_device_binding_0".equals(tag)) {
            return new GuideLayoutBinding(component, view);
          }
          if("layout-port/activity_device_binding_0".equals(tag)) {
            return new GuideStatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_binding is invalid. Received: " + tag);
        }
        // Only the layout/ form of the tag is accepted here, so a view tagged with a layout-port/
        // form of this name throws.
        case  2: {
          if("layout/activity_device_binding_portrait_0".equals(tag)) {
            return new GuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_binding_portrait is invalid. Received: " + tag);
        }
        // The layout-port tag is tested first here, but the order does not change the result: the
        // two literals differ, so at most one can equal the view's tag.
        case  3: {
          if("layout-port/activity_device_info_0".equals(tag)) {
            return new DeviceInfoLinearBinding(component, view);
          }
          if("layout/activity_device_info_0".equals(tag)) {
            return new DeviceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_device_info_portrait_0".equals(tag)) {
            return new DeviceInfoSquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info_portrait is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_guide_0".equals(tag)) {
            return new GuideFragmentBinding(component, view);
          }
          if("layout-port/activity_guide_0".equals(tag)) {
            return new GuidePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_guide_img_preview_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          if("layout-port/activity_guide_img_preview_0".equals(tag)) {
            return new PreviewStatusBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_img_preview is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_guide_img_preview_portrait_0".equals(tag)) {
            return new GuideViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_img_preview_portrait is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_guide_portrait_0".equals(tag)) {
            return new GuideLegacyViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_portrait is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_main maps to 9. A tag of layout-port/activity_main_0 returns
        // StatusBarBindingImpl and layout/activity_main_0 returns GuideBindCodeBindingImpl. The
        // tag layout/activity_main_portrait_0 throws here, because that tag belongs to index 10.
        case  9: {
          if("layout/activity_main_0".equals(tag)) {
            return new GuideBindCodeBindingImpl(component, view);
          }
          if("layout-port/activity_main_0".equals(tag)) {
            return new StatusBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_main_portrait_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_portrait is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_material_lose_0".equals(tag)) {
            return new BackTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_lose is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_material_lose_portrait_0".equals(tag)) {
            return new SquareBackTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_lose_portrait is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/activity_material_play_0".equals(tag)) {
            return new VideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_play is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_material_play_portrait_0".equals(tag)) {
            return new SquareVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material_play_portrait is invalid. Received: " + tag);
        }
        case  15: {
          if("layout-port/activity_setting_0".equals(tag)) {
            return new SettingStatusBinding(component, view);
          }
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/activity_setting_portrait_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_portrait is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_splash_0".equals(tag)) {
            return new DangbeiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/activity_splash_portrait_0".equals(tag)) {
            return new SquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_portrait is invalid. Received: " + tag);
        }
        // Same two-tag pattern: layout/activity_use_guide_0 yields GuideVideoBindingImpl, and
        // layout-port/activity_use_guide_0 yields GuideVideoStatusBindingImpl.
        case  19: {
          if("layout/activity_use_guide_0".equals(tag)) {
            return new GuideVideoBindingImpl(component, view);
          }
          if("layout-port/activity_use_guide_0".equals(tag)) {
            return new GuideVideoStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_guide is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/activity_use_guide_portrait_0".equals(tag)) {
            return new GuideVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_guide_portrait is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/activity_video_play_0".equals(tag)) {
            return new PlayerControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/activity_video_play_portrait_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_portrait is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/activity_web_portrait_0".equals(tag)) {
            return new WebProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_portrait is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/dialog_no_permission_0".equals(tag)) {
            return new AgreementDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_permission is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/dialog_password_input_0".equals(tag)) {
            return new PasswordDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_password_input is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/dialog_policy_0".equals(tag)) {
            return new AgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/dialog_tip_0".equals(tag)) {
            return new TipDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_device_binding_one_0".equals(tag)) {
            return new RootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_binding_one is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_device_binding_two_0".equals(tag)) {
            return new DeviceBindingTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_binding_two is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_guide_one_0".equals(tag)) {
            return new GuideEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_one is invalid. Received: " + tag);
        }
        // Last two-tag case. getLayoutId maps both layout-port/fragment_guide_three_0 and
        // layout/fragment_guide_three_0 to R.layout.fragment_guide_three, so either tag leads back
        // to this case.
        case  32: {
          if("layout-port/fragment_guide_three_0".equals(tag)) {
            return new GuideThreeAltBindingImpl(component, view);
          }
          if("layout/fragment_guide_three_0".equals(tag)) {
            return new GuideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_three is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/fragment_guide_two_0".equals(tag)) {
            return new ConnerItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_two is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/home_fragment_policy_dialog_0".equals(tag)) {
            return new PrivacyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_policy_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/letsview_tv_dialog_update_0".equals(tag)) {
            return new UpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for letsview_tv_dialog_update is invalid. Received: " + tag);
        }
        // Highest index. A layout added to layoutIdMap also needs a case here; otherwise a view of
        // that layout passes the tag check, matches no case and gets null.
        case  37: {
          if("layout/letsview_tv_dialog_update_portrait_0".equals(tag)) {
            return new SquareUpdateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for letsview_tv_dialog_update_portrait is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from layoutIdMap, which tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up, so views[0] below is
    // never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws the same
    // RuntimeException as the single-view method. No case is tried after that check, so the method
    // returns null for every layout it does not throw on.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so a null tag just finds no entry.
    Integer layoutId = tagLayoutIds.get(tag);
    // The null check stops a missing entry from throwing NullPointerException on unboxing, and 0
    // stands for no layout, since no Android resource id is 0. Example:
    // layout-port/activity_setting_0 and layout/activity_setting_0 both give
    // R.layout.activity_setting, and an unknown tag gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  // No layout declares a variable, so the only BR id is 0, BR._all.
  @Override
  public String convertBrIdToString(int id) {
    // Example: 0 gives "_all", and any other id, such as 3, gives null.
    return id == 0 ? "_all" : null;
  }
}
