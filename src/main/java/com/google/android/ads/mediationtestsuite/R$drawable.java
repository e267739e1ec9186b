/*
 * Maps each drawable name to a fixed int resource identifier, so code can refer to an image or
 * shape by constant rather than by string. All members are static compile-time constants, and the
 * class cannot be instantiated. Names are grouped by prefix, and within each prefix the values
 * mostly rise by one per entry. The last few fields sit out of order and fill gaps in the gmts_
 * run.
 */
package com.google.android.ads.mediationtestsuite;

/**
 * Acts only as a namespace. Every field is a static final int initialised with a literal, so the
 * Java compiler copies each value into any class that reads it. Changing a value here has no
 * effect on classes that were compiled earlier until they are compiled again.
 */
public final class R$drawable {
  /**
   * The abc_ entries run without gaps from 2131230770 to 2131230848: 79 fields, one per value.
   * Inserting or removing a name inside this run would shift every later value by one if the
   * numbering stays contiguous.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;

  public static final int abc_action_bar_item_background_material = 2131230771;

  public static final int abc_btn_borderless_material = 2131230772;

  public static final int abc_btn_check_material = 2131230773;

  public static final int abc_btn_check_material_anim = 2131230774;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;

  public static final int abc_btn_colored_material = 2131230777;

  public static final int abc_btn_default_mtrl_shape = 2131230778;

  public static final int abc_btn_radio_material = 2131230779;

  public static final int abc_btn_radio_material_anim = 2131230780;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;

  public static final int abc_cab_background_internal_bg = 2131230785;

  public static final int abc_cab_background_top_material = 2131230786;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230787;

  public static final int abc_control_background_material = 2131230788;

  public static final int abc_dialog_material_background = 2131230789;

  public static final int abc_edit_text_material = 2131230790;

  public static final int abc_ic_ab_back_material = 2131230791;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;

  public static final int abc_ic_clear_material = 2131230793;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;

  public static final int abc_ic_go_search_api_material = 2131230795;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;

  public static final int abc_ic_menu_overflow_material = 2131230798;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;

  public static final int abc_ic_search_api_material = 2131230802;

  public static final int abc_ic_voice_search_api_material = 2131230803;

  public static final int abc_item_background_holo_dark = 2131230804;

  public static final int abc_item_background_holo_light = 2131230805;

  public static final int abc_list_divider_material = 2131230806;

  public static final int abc_list_divider_mtrl_alpha = 2131230807;

  public static final int abc_list_focused_holo = 2131230808;

  public static final int abc_list_longpressed_holo = 2131230809;

  public static final int abc_list_pressed_holo_dark = 2131230810;

  public static final int abc_list_pressed_holo_light = 2131230811;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230812;

  public static final int abc_list_selector_background_transition_holo_light = 2131230813;

  public static final int abc_list_selector_disabled_holo_dark = 2131230814;

  public static final int abc_list_selector_disabled_holo_light = 2131230815;

  public static final int abc_list_selector_holo_dark = 2131230816;

  public static final int abc_list_selector_holo_light = 2131230817;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;

  public static final int abc_popup_background_mtrl_mult = 2131230819;

  public static final int abc_ratingbar_indicator_material = 2131230820;

  public static final int abc_ratingbar_material = 2131230821;

  public static final int abc_ratingbar_small_material = 2131230822;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230827;

  public static final int abc_seekbar_thumb_material = 2131230828;

  public static final int abc_seekbar_tick_mark_material = 2131230829;

  public static final int abc_seekbar_track_material = 2131230830;

  public static final int abc_spinner_mtrl_am_alpha = 2131230831;

  public static final int abc_spinner_textfield_background_material = 2131230832;

  /**
   * The two star entries differ by one (2131230833 and 2131230834), like every neighbouring pair
   * in this prefix.
   */
  public static final int abc_star_black_48dp = 2131230833;

  public static final int abc_star_half_black_48dp = 2131230834;

  public static final int abc_switch_thumb_material = 2131230835;

  public static final int abc_switch_track_mtrl_alpha = 2131230836;

  public static final int abc_tab_indicator_material = 2131230837;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230838;

  public static final int abc_text_cursor_material = 2131230839;

  public static final int abc_text_select_handle_left_mtrl = 2131230840;

  public static final int abc_text_select_handle_middle_mtrl = 2131230841;

  public static final int abc_text_select_handle_right_mtrl = 2131230842;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230843;

  public static final int abc_textfield_default_mtrl_alpha = 2131230844;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;

  public static final int abc_textfield_search_material = 2131230847;

  public static final int abc_vector_test = 2131230848;

  /**
   * These two admob_ values, 2131230849 and 2131230850, continue straight on from the last abc_
   * value, 2131230848, with no gap.
   */
  public static final int admob_close_button_black_circle_white_cross = 2131230849;

  public static final int admob_close_button_white_circle_black_cross = 2131230850;

  /**
   * The btn_ run restarts at 2131231241, well above 2131230850. The values between the two are not
   * used by any field here. They run 2131231241 to 2131231248, eight consecutive ids.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231241;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231242;

  public static final int btn_checkbox_unchecked_mtrl = 2131231243;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231244;

  public static final int btn_radio_off_mtrl = 2131231245;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231246;

  public static final int btn_radio_on_mtrl = 2131231247;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231248;

  /**
   * The common_ entries run from 2131231275 to 2131231293, nineteen consecutive values. Like every
   * field here, each is unique, so two names never resolve to the same drawable.
   */
  public static final int common_full_open_on_phone = 2131231275;

  public static final int common_google_signin_btn_icon_dark = 2131231276;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231277;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231278;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231279;

  public static final int common_google_signin_btn_icon_disabled = 2131231280;

  public static final int common_google_signin_btn_icon_light = 2131231281;

  public static final int common_google_signin_btn_icon_light_focused = 2131231282;

  public static final int common_google_signin_btn_icon_light_normal = 2131231283;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231284;

  public static final int common_google_signin_btn_text_dark = 2131231285;

  public static final int common_google_signin_btn_text_dark_focused = 2131231286;

  public static final int common_google_signin_btn_text_dark_normal = 2131231287;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231288;

  public static final int common_google_signin_btn_text_disabled = 2131231289;

  public static final int common_google_signin_btn_text_light = 2131231290;

  public static final int common_google_signin_btn_text_light_focused = 2131231291;

  public static final int common_google_signin_btn_text_light_normal = 2131231292;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231293;

  /**
   * The gmts_ run lists only some of its values at this point. For example, it jumps from
   * 2131231318 to 2131231320, and the missing 2131231319 is declared near the end of the class.
   * Taken with that trailing block, the gmts_ ids cover 2131231307 through 2131231339 with no
   * gaps.
   */
  public static final int gmts_ad_sources_icon = 2131231307;

  public static final int gmts_ad_sources_icon_v2 = 2131231308;

  public static final int gmts_blank_bg_radius = 2131231309;

  public static final int gmts_blank_bg_selector_sml = 2131231310;

  public static final int gmts_button_bg = 2131231311;

  public static final int gmts_button_bg_blue = 2131231312;

  public static final int gmts_button_bg_inset = 2131231313;

  public static final int gmts_button_bg_inset_disabled = 2131231314;

  public static final int gmts_button_bg_radius = 2131231315;

  public static final int gmts_button_bg_radius_disabled = 2131231316;

  public static final int gmts_button_bg_selector_sml = 2131231317;

  public static final int gmts_button_text_selector = 2131231318;

  public static final int gmts_cb_selector = 2131231320;

  public static final int gmts_circle = 2131231321;

  public static final int gmts_dialog_background = 2131231322;

  public static final int gmts_native_ad_frame = 2131231323;

  /**
   * 2131231325 follows 2131231323 directly. The skipped 2131231324 belongs to a check-circle icon
   * declared further down.
   */
  public static final int gmts_quantum_ic_chevron_left_white_24 = 2131231325;

  public static final int gmts_quantum_ic_chevron_right_white_24 = 2131231326;

  /**
   * The jump from 2131231326 to 2131231330 leaves 2131231327 to 2131231329 free. Those three
   * values belong to the close, error and grey info icons declared further down.
   */
  public static final int gmts_quantum_ic_info_white_24 = 2131231330;

  public static final int gmts_quantum_ic_sdk_white_24 = 2131231332;

  public static final int gmts_quantum_ic_search_white_24 = 2131231333;

  public static final int gmts_quantum_ic_settings_input_component_white_24 = 2131231334;

  public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 2131231335;

  public static final int gmts_quantum_ic_visibility_white_24 = 2131231336;

  public static final int gmts_quantum_ic_warning_vd_black_24 = 2131231337;

  public static final int gmts_side_nav_bar = 2131231339;

  /**
   * The googleg_ values, 2131231340 and 2131231341, continue directly from the highest gmts_
   * value, 2131231339.
   */
  public static final int googleg_disabled_color_18 = 2131231340;

  public static final int googleg_standard_color_18 = 2131231341;

  public static final int ic_mtrl_checked_circle = 2131231377;

  /**
   * The m3_ entries occupy 2131231388 through 2131231392. They have nothing in common with the
   * numbers on either side of them.
   */
  public static final int m3_selection_control_ripple = 2131231388;

  public static final int m3_tabs_background = 2131231389;

  public static final int m3_tabs_line_indicator = 2131231390;

  public static final int m3_tabs_rounded_line_indicator = 2131231391;

  public static final int m3_tabs_transparent_background = 2131231392;

  /**
   * 2131231697 is followed by 2131231699 on the next field, so 2131231698 goes unused in this
   * class.
   */
  public static final int mtrl_tabs_default_indicator = 2131231697;

  public static final int navigation_empty_icon = 2131231699;

  /**
   * The notification entries run from 2131231700 to 2131231707, then skip 2131231708 and resume at
   * 2131231709.
   */
  public static final int notification_action_background = 2131231700;

  public static final int notification_bg = 2131231701;

  public static final int notification_bg_low = 2131231702;

  public static final int notification_bg_low_normal = 2131231703;

  public static final int notification_bg_low_pressed = 2131231704;

  public static final int notification_bg_normal = 2131231705;

  public static final int notification_bg_normal_pressed = 2131231706;

  public static final int notification_icon_background = 2131231707;

  public static final int notification_template_icon_bg = 2131231709;

  public static final int notification_template_icon_low_bg = 2131231710;

  public static final int notification_tile_bg = 2131231711;

  public static final int notify_panel_notification_icon_bg = 2131231712;

  /**
   * The final three in sorted order are consecutive: 2131231938, 2131231939 and 2131231940.
   */
  public static final int test_level_drawable = 2131231938;

  public static final int tooltip_frame_dark = 2131231939;

  public static final int tooltip_frame_light = 2131231940;

  /**
   * The declaration order from here on does not follow the values. Each of these fields takes a
   * number left free in the gmts_ run above, so no value repeats anywhere in the class. Because
   * the fields are separate constants, the order in which they are declared does not change their
   * values or how callers use them.
   */
  public static final int gmts_caption_background = 2131231319;

  /**
   * 2131231324 fills the gap between gmts_native_ad_frame (2131231323) and the chevron-left icon
   * (2131231325).
   */
  public static final int gmts_quantum_ic_check_circle_white_24 =
      2131231324;

  /**
   * These three values, 2131231327 to 2131231329, fill the gap between 2131231326 and 2131231330
   * in order.
   */
  public static final int gmts_quantum_ic_close_white_24 = 2131231327;

  public static final int gmts_quantum_ic_error_white_24 = 2131231328;

  public static final int gmts_quantum_ic_info_grey_24 = 2131231329;

  /**
   * 2131231331 lies between the info-white value 2131231330 and the sdk value 2131231332.
   */
  public static final int gmts_quantum_ic_progress_activity_white_24 =
      2131231331;

  /**
   * 2131231338 sits between the black warning icon (2131231337) and gmts_side_nav_bar
   * (2131231339). It closes the last gap in the gmts_ run.
   */
  public static final int gmts_quantum_ic_warning_white_24 = 2131231338;

  /**
   * The private constructor, together with the final class modifier, means no instance or subclass
   * can be created. The fields are meant to be read only through the class name.
   */
  private R$drawable() {}
}
