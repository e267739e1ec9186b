/*
 * Maps drawable resource names to the integer ids that Android resource APIs take, as a table of
 * `static final int` constants with no behaviour, no shared state and no required call order. The
 * values rise strictly from the first constant to the last, so no two names share an id. Code
 * elsewhere passes one of these ids to a resource lookup instead of carrying a name string. Each
 * value has to match the resource table built into the same package for that lookup to resolve.
 */
package com.google.ads.mediation.pangle;

/**
 * A non-instantiable holder of constants with no methods and no mutable fields. It is read only
 * through static field access, so loading the class sets every value and nothing can change one
 * afterwards.
 */
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout of one package byte, one type byte and a
   * 16-bit entry index. Every constant here has 0x7f in the package byte and 0x08 in the type
   * byte, so only the low 16 bits tell entries apart; for this first one the entry is 0x0032.
   * These are compile-time constants, so javac copies the literal into every class that reads
   * them. Changing a value here does not update callers that were already compiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080032;

  /**
   * From here through the admob entries, each id is one more than the id before it.
   * abc_ab_share_pack_mtrl_alpha is 0x7f080032 and this entry is 0x7f080033, so position in this
   * run and value move together.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080033;

  public static final int abc_btn_borderless_material = 0x7f080034;

  public static final int abc_btn_check_material = 0x7f080035;

  /**
   * The plain and animated variants of one name get adjacent ids, 0x7f080035 and 0x7f080036. The
   * longer name comes right after the shorter one it extends, which matches character order of the
   * names.
   */
  public static final int abc_btn_check_material_anim = 0x7f080036;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080037;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080038;

  public static final int abc_btn_colored_material = 0x7f080039;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003a;

  public static final int abc_btn_radio_material = 0x7f08003b;

  public static final int abc_btn_radio_material_anim = 0x7f08003c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003e;

  /**
   * The numeric suffixes 00001 and 00012 are part of the name only. The ids 0x7f08003f and
   * 0x7f080040 come from position in the listing, not from those digits.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080040;

  public static final int abc_cab_background_internal_bg = 0x7f080041;

  public static final int abc_cab_background_top_material = 0x7f080042;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080043;

  public static final int abc_control_background_material = 0x7f080044;

  public static final int abc_dialog_material_background = 0x7f080045;

  public static final int abc_edit_text_material = 0x7f080046;

  public static final int abc_ic_ab_back_material = 0x7f080047;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080048;

  public static final int abc_ic_clear_material = 0x7f080049;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_go_search_api_material = 0x7f08004b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004d;

  public static final int abc_ic_menu_overflow_material = 0x7f08004e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080050;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_search_api_material = 0x7f080052;

  public static final int abc_ic_voice_search_api_material = 0x7f080053;

  public static final int abc_item_background_holo_dark = 0x7f080054;

  public static final int abc_item_background_holo_light = 0x7f080055;

  public static final int abc_list_divider_material = 0x7f080056;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080057;

  public static final int abc_list_focused_holo = 0x7f080058;

  public static final int abc_list_longpressed_holo = 0x7f080059;

  public static final int abc_list_pressed_holo_dark = 0x7f08005a;

  public static final int abc_list_pressed_holo_light = 0x7f08005b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005f;

  public static final int abc_list_selector_holo_dark = 0x7f080060;

  public static final int abc_list_selector_holo_light = 0x7f080061;

  /**
   * Names that differ only deep in the string still get distinct consecutive ids. Here
   * menu_hardkey_panel is 0x7f080062 and the next, popup_background, is 0x7f080063.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080062;

  public static final int abc_popup_background_mtrl_mult = 0x7f080063;

  public static final int abc_ratingbar_indicator_material = 0x7f080064;

  public static final int abc_ratingbar_material = 0x7f080065;

  public static final int abc_ratingbar_small_material = 0x7f080066;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080067;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080068;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080069;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_seekbar_thumb_material = 0x7f08006c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006d;

  public static final int abc_seekbar_track_material = 0x7f08006e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006f;

  public static final int abc_spinner_textfield_background_material = 0x7f080070;

  public static final int abc_star_black_48dp = 0x7f080071;

  public static final int abc_star_half_black_48dp = 0x7f080072;

  public static final int abc_switch_thumb_material = 0x7f080073;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080074;

  public static final int abc_tab_indicator_material = 0x7f080075;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080076;

  public static final int abc_text_cursor_material = 0x7f080077;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080078;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080079;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007a;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007c;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_material = 0x7f08007f;

  /**
   * abc_vector_test closes the abc_ run at 0x7f080080. That run goes from entry 0x0032 to 0x0080,
   * which is 0x4f, or 79, consecutive ids.
   */
  public static final int abc_vector_test = 0x7f080080;

  /**
   * The two admob_ close-button ids, 0x7f080081 and 0x7f080082, continue the abc_ run with no gap.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080081;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080082;

  /**
   * Ids here are not contiguous across the whole class. The value jumps from 0x7f080082 to
   * 0x7f080209, so an id cannot be derived by adding an offset to a neighbouring constant's value.
   * Each one has to be read from its own field.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080209;

  /**
   * The still and animation forms of the checkbox are separate ids, 0x7f080209 through 0x7f08020c.
   * Code that swaps between a checked and an unchecked image has to pick the right one of these
   * four values.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08020b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08020c;

  public static final int btn_radio_off_mtrl = 0x7f08020d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08020e;

  public static final int btn_radio_on_mtrl = 0x7f08020f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080210;

  /**
   * The common_ group is one unbroken run from 0x7f08022b to 0x7f08023d. That difference of 0x12
   * plus one gives 19 ids, one for each name in the group.
   */
  public static final int common_full_open_on_phone = 0x7f08022b;

  /**
   * The icon and text sign-in variants each come in dark, light and disabled forms, with focused,
   * normal and normal_background sub-forms for dark and light. Each combination is its own id, not
   * a value computed from a base plus a state offset.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08022c;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08022d;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f08022e;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08022f;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080230;

  public static final int common_google_signin_btn_icon_light = 0x7f080231;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080232;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080233;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080234;

  public static final int common_google_signin_btn_text_dark = 0x7f080235;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080236;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080237;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080238;

  public static final int common_google_signin_btn_text_disabled = 0x7f080239;

  public static final int common_google_signin_btn_text_light = 0x7f08023a;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08023b;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08023c;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f08023d;

  /**
   * Two adjacent ids, 0x7f08026c and 0x7f08026d, differ in name only by the disabled versus
   * standard part.
   */
  public static final int googleg_disabled_color_18 = 0x7f08026c;

  public static final int googleg_standard_color_18 = 0x7f08026d;

  /**
   * Six consecutive ids from 0x7f080284 to 0x7f080289 cover answer, answer-video and decline. Each
   * has a separate _low name, and each _low id is the base name's id plus one.
   */
  public static final int ic_call_answer = 0x7f080284;

  public static final int ic_call_answer_low = 0x7f080285;

  public static final int ic_call_answer_video = 0x7f080286;

  public static final int ic_call_answer_video_low = 0x7f080287;

  public static final int ic_call_decline = 0x7f080288;

  public static final int ic_call_decline_low = 0x7f080289;

  /**
   * The notification_ run is consecutive from 0x7f0803d4 to 0x7f0803db. It then steps by two to
   * 0x7f0803dd, which shows again that neighbouring constants need not differ by one.
   */
  public static final int notification_action_background = 0x7f0803d4;

  public static final int notification_bg = 0x7f0803d5;

  public static final int notification_bg_low = 0x7f0803d6;

  public static final int notification_bg_low_normal = 0x7f0803d7;

  public static final int notification_bg_low_pressed = 0x7f0803d8;

  public static final int notification_bg_normal = 0x7f0803d9;

  public static final int notification_bg_normal_pressed = 0x7f0803da;

  public static final int notification_icon_background = 0x7f0803db;

  /**
   * This id, 0x7f0803dd, is two above notification_icon_background at 0x7f0803db. No constant in
   * this class holds 0x7f0803dc.
   */
  public static final int notification_template_icon_bg = 0x7f0803dd;

  public static final int notification_template_icon_low_bg = 0x7f0803de;

  public static final int notification_tile_bg = 0x7f0803df;

  /**
   * notify_panel_notification_icon_bg at 0x7f0803e0 is followed by tooltip_frame_dark at
   * 0x7f0804c3, another jump of more than one.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0803e0;

  public static final int tooltip_frame_dark = 0x7f0804c3;

  public static final int tooltip_frame_light = 0x7f0804c4;

  /**
   * The tt_ prefixed ids start at 0x7f0804c5, directly after tooltip_frame_light at 0x7f0804c4.
   * From here to the end of the class every step is exactly one.
   */
  public static final int tt_ad_arrow_backward = 0x7f0804c5;

  public static final int tt_ad_arrow_backward_wrapper = 0x7f0804c6;

  public static final int tt_ad_arrow_forward = 0x7f0804c7;

  public static final int tt_ad_arrow_forward_wrapper = 0x7f0804c8;

  /**
   * The size figures in these names, such as 300_250 and 320_50, are text inside the name. They
   * play no part in the ids 0x7f0804c9 and 0x7f0804ca.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f0804c9;

  public static final int tt_ad_closed_background_320_50 = 0x7f0804ca;

  public static final int tt_ad_closed_logo_red = 0x7f0804cb;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0804cc;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f0804cd;

  public static final int tt_ad_feedback = 0x7f0804ce;

  public static final int tt_ad_landing_loading_three_left = 0x7f0804cf;

  public static final int tt_ad_landing_loading_three_mid = 0x7f0804d0;

  public static final int tt_ad_landing_loading_three_right = 0x7f0804d1;

  public static final int tt_ad_link = 0x7f0804d2;

  public static final int tt_ad_loading_rect = 0x7f0804d3;

  public static final int tt_ad_loading_three_left = 0x7f0804d4;

  public static final int tt_ad_loading_three_mid = 0x7f0804d5;

  public static final int tt_ad_loading_three_right = 0x7f0804d6;

  public static final int tt_ad_logo = 0x7f0804d7;

  public static final int tt_ad_logo_bg = 0x7f0804d8;

  public static final int tt_ad_logo_new = 0x7f0804d9;

  public static final int tt_ad_logo_reward_full = 0x7f0804da;

  public static final int tt_ad_refresh = 0x7f0804db;

  public static final int tt_ad_report_info_bg = 0x7f0804dc;

  public static final int tt_ad_report_info_button_bg = 0x7f0804dd;

  /**
   * A trailing digit makes a separate id: tt_ad_skip_btn_bg is 0x7f0804de and tt_ad_skip_btn_bg2
   * is 0x7f0804df. The name without the suffix comes first, just as a shorter name sorts before a
   * longer one that begins with it.
   */
  public static final int tt_ad_skip_btn_bg = 0x7f0804de;

  public static final int tt_ad_skip_btn_bg2 = 0x7f0804df;

  public static final int tt_ad_threedots = 0x7f0804e0;

  public static final int tt_ad_xmark = 0x7f0804e1;

  public static final int tt_app_open_top_bg = 0x7f0804e2;

  public static final int tt_back_video = 0x7f0804e3;

  public static final int tt_backup_btn_1 = 0x7f0804e4;

  public static final int tt_backup_btn_2 = 0x7f0804e5;

  public static final int tt_blue_hand = 0x7f0804e6;

  public static final int tt_browser_download_selector = 0x7f0804e7;

  public static final int tt_browser_progress_style = 0x7f0804e8;

  public static final int tt_button_back = 0x7f0804e9;

  public static final int tt_button_blue_back = 0x7f0804ea;

  public static final int tt_circle_solid_mian = 0x7f0804eb;

  public static final int tt_close_btn = 0x7f0804ec;

  public static final int tt_close_move_detail = 0x7f0804ed;

  public static final int tt_close_move_details_normal = 0x7f0804ee;

  public static final int tt_close_move_details_pressed = 0x7f0804ef;

  public static final int tt_comment_tv = 0x7f0804f0;

  public static final int tt_custom_dialog_bg = 0x7f0804f1;

  public static final int tt_detail_video_btn_bg = 0x7f0804f2;

  /**
   * The spellings seletor and cancle are part of these constant names. Any code that reads these
   * fields has to use them exactly as written here.
   */
  public static final int tt_dislike_bottom_seletor = 0x7f0804f3;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0804f4;

  public static final int tt_dislike_dialog_bg = 0x7f0804f5;

  public static final int tt_dislike_icon = 0x7f0804f6;

  public static final int tt_dislike_icon2 = 0x7f0804f7;

  public static final int tt_dislike_middle_seletor = 0x7f0804f8;

  public static final int tt_dislike_top_bg = 0x7f0804f9;

  public static final int tt_dislike_top_seletor = 0x7f0804fa;

  public static final int tt_download_corner_bg = 0x7f0804fb;

  public static final int tt_enlarge_video = 0x7f0804fc;

  public static final int tt_forward_video = 0x7f0804fd;

  public static final int tt_full_reward_loading_progress_style = 0x7f0804fe;

  public static final int tt_interact_circle = 0x7f0804ff;

  public static final int tt_interact_four_transparent_round_rect = 0x7f080500;

  public static final int tt_interact_oval = 0x7f080501;

  public static final int tt_interact_round_rect = 0x7f080502;

  public static final int tt_interact_round_rect_stroke = 0x7f080503;

  public static final int tt_item_background_material = 0x7f080504;

  public static final int tt_landingpage_loading_1_progress_style = 0x7f080505;

  public static final int tt_landingpage_loading_text_rect = 0x7f080506;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f080507;

  /**
   * The plain, dark, press and wrapper forms of the back icon each have their own id, from
   * 0x7f080508 to 0x7f08050e. Choosing a state means choosing a different constant.
   */
  public static final int tt_leftbackicon_selector = 0x7f080508;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f080509;

  public static final int tt_lefterbackicon_titlebar = 0x7f08050a;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f08050b;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f08050c;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f08050d;

  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f08050e;

  public static final int tt_mute = 0x7f08050f;

  public static final int tt_mute_btn_bg = 0x7f080510;

  public static final int tt_mute_wrapper = 0x7f080511;

  public static final int tt_new_pause_video = 0x7f080512;

  public static final int tt_new_pause_video_press = 0x7f080513;

  public static final int tt_new_play_video = 0x7f080514;

  public static final int tt_normalscreen_loading = 0x7f080515;

  /**
   * The tt_pangle_ group is nine consecutive ids, from 0x7f080516 to 0x7f08051e.
   */
  public static final int tt_pangle_ad_close_btn_bg = 0x7f080516;

  public static final int tt_pangle_ad_close_drawable = 0x7f080517;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f080518;

  public static final int tt_pangle_banner_btn_bg = 0x7f080519;

  public static final int tt_pangle_btn_bg = 0x7f08051a;

  public static final int tt_pangle_close_icon = 0x7f08051b;

  public static final int tt_pangle_logo_white = 0x7f08051c;

  public static final int tt_pangle_star_empty_bg = 0x7f08051d;

  public static final int tt_pangle_star_full_bg = 0x7f08051e;

  public static final int tt_play_movebar_textpage = 0x7f08051f;

  public static final int tt_playable_btn_bk = 0x7f080520;

  public static final int tt_playable_progress_style = 0x7f080521;

  public static final int tt_privacy_back_icon = 0x7f080522;

  public static final int tt_privacy_bg = 0x7f080523;

  public static final int tt_privacy_btn_bg = 0x7f080524;

  public static final int tt_privacy_progress_style = 0x7f080525;

  public static final int tt_privacy_webview_bg = 0x7f080526;

  public static final int tt_refreshing_video_textpage = 0x7f080527;

  public static final int tt_refreshing_video_textpage_normal = 0x7f080528;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f080529;

  public static final int tt_reward_countdown_bg = 0x7f08052a;

  public static final int tt_reward_dislike_icon = 0x7f08052b;

  public static final int tt_reward_full_feedback = 0x7f08052c;

  public static final int tt_reward_full_mute = 0x7f08052d;

  public static final int tt_reward_full_new_bar_bg = 0x7f08052e;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f08052f;

  public static final int tt_reward_full_unmute = 0x7f080530;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f080531;

  public static final int tt_reward_video_download_btn_bg = 0x7f080532;

  public static final int tt_seek_progress = 0x7f080533;

  public static final int tt_seek_thumb = 0x7f080534;

  public static final int tt_seek_thumb_fullscreen = 0x7f080535;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f080536;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f080537;

  public static final int tt_seek_thumb_normal = 0x7f080538;

  public static final int tt_seek_thumb_press = 0x7f080539;

  public static final int tt_shadow_btn_back = 0x7f08053a;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f08053b;

  public static final int tt_shadow_fullscreen_top = 0x7f08053c;

  public static final int tt_shadow_lefterback_titlebar = 0x7f08053d;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f08053e;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f08053f;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f080540;

  public static final int tt_shrink_fullscreen = 0x7f080541;

  public static final int tt_shrink_video = 0x7f080542;

  public static final int tt_skip_btn = 0x7f080543;

  public static final int tt_skip_btn_wrapper = 0x7f080544;

  /**
   * Ids follow character order of the names, not numeric order of their suffixes. tt_slide_up_1 is
   * 0x7f080545, tt_slide_up_10 through _15 are 0x7f080546 to 0x7f08054b, and tt_slide_up_2 comes
   * only after them at 0x7f08054c. Code that steps through these frames by adding one to an id
   * would reach _10 right after _1.
   */
  public static final int tt_slide_up_1 = 0x7f080545;

  public static final int tt_slide_up_10 = 0x7f080546;

  public static final int tt_slide_up_11 = 0x7f080547;

  public static final int tt_slide_up_12 = 0x7f080548;

  public static final int tt_slide_up_13 = 0x7f080549;

  public static final int tt_slide_up_14 = 0x7f08054a;

  public static final int tt_slide_up_15 = 0x7f08054b;

  /**
   * Continuing that order, _2 through _9 take 0x7f08054c to 0x7f080553. So tt_slide_up_9 has the
   * highest id of the fifteen frames, even though _15 has the largest suffix.
   */
  public static final int tt_slide_up_2 = 0x7f08054c;

  public static final int tt_slide_up_3 = 0x7f08054d;

  public static final int tt_slide_up_4 = 0x7f08054e;

  public static final int tt_slide_up_5 = 0x7f08054f;

  public static final int tt_slide_up_6 = 0x7f080550;

  public static final int tt_slide_up_7 = 0x7f080551;

  public static final int tt_slide_up_8 = 0x7f080552;

  public static final int tt_slide_up_9 = 0x7f080553;

  public static final int tt_splash_brush_bg = 0x7f080554;

  public static final int tt_splash_hand = 0x7f080555;

  public static final int tt_splash_hand2 = 0x7f080556;

  public static final int tt_splash_hand3 = 0x7f080557;

  public static final int tt_splash_mute = 0x7f080558;

  public static final int tt_splash_rock = 0x7f080559;

  public static final int tt_splash_shake_hand = 0x7f08055a;

  public static final int tt_splash_slide_right_bg = 0x7f08055b;

  public static final int tt_splash_slide_right_circle = 0x7f08055c;

  /**
   * tt_splash_slide_up_10 at 0x7f08055d sits just before tt_splash_slide_up_arrow at 0x7f08055e,
   * because the character 1 sorts before a. No other numbered splash slide-up name appears
   * alongside it.
   */
  public static final int tt_splash_slide_up_10 = 0x7f08055d;

  public static final int tt_splash_slide_up_arrow = 0x7f08055e;

  public static final int tt_splash_slide_up_bg = 0x7f08055f;

  public static final int tt_splash_slide_up_circle = 0x7f080560;

  public static final int tt_splash_slide_up_finger = 0x7f080561;

  public static final int tt_splash_twist = 0x7f080562;

  public static final int tt_splash_unlock_btn_bg = 0x7f080563;

  public static final int tt_splash_unlock_icon_empty = 0x7f080564;

  public static final int tt_splash_unlock_image_arrow = 0x7f080565;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f080566;

  public static final int tt_splash_unlock_image_go = 0x7f080567;

  public static final int tt_splash_unmute = 0x7f080568;

  /**
   * tt_star and tt_star_thick are adjacent ids, 0x7f080569 and 0x7f08056a. They are unrelated to
   * tt_pangle_star_empty_bg and tt_pangle_star_full_bg, which sit much earlier at 0x7f08051d and
   * 0x7f08051e.
   */
  public static final int tt_star = 0x7f080569;

  public static final int tt_star_thick = 0x7f08056a;

  public static final int tt_stop_movebar_textpage = 0x7f08056b;

  public static final int tt_suggestion_logo = 0x7f08056c;

  public static final int tt_titlebar_close = 0x7f08056d;

  public static final int tt_titlebar_close_drawable = 0x7f08056e;

  public static final int tt_titlebar_close_for_dark = 0x7f08056f;

  public static final int tt_titlebar_close_press = 0x7f080570;

  public static final int tt_titlebar_close_press_for_dark = 0x7f080571;

  /**
   * The close-button selector and its dark form are the last two of seven tt_titlebar_close ids,
   * 0x7f08056d to 0x7f080573.
   */
  public static final int tt_titlebar_close_seletor = 0x7f080572;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f080573;

  /**
   * Mute state for video appears under several separate names: tt_mute, tt_unmute, their wrappers,
   * the tt_reward_full_ pair and the tt_splash_ pair. Each has a distinct id, so a toggle has to
   * switch between two specific constants.
   */
  public static final int tt_unmute = 0x7f080574;

  public static final int tt_unmute_wrapper = 0x7f080575;

  public static final int tt_up_slide = 0x7f080576;

  public static final int tt_user = 0x7f080577;

  public static final int tt_user_info = 0x7f080578;

  public static final int tt_video_black_desc_gradient = 0x7f080579;

  public static final int tt_video_close = 0x7f08057a;

  public static final int tt_video_close_drawable = 0x7f08057b;

  /**
   * The video progress drawables take three consecutive ids, 0x7f08057c to 0x7f08057e. They are
   * separate from tt_seek_progress at 0x7f080533.
   */
  public static final int tt_video_loading_progress_bar = 0x7f08057c;

  public static final int tt_video_progress = 0x7f08057d;

  public static final int tt_video_progress_drawable = 0x7f08057e;

  public static final int tt_white_hand = 0x7f08057f;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f080580;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f080581;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080582;

  public static final int tt_white_slide_up = 0x7f080583;

  public static final int tt_wriggle_union = 0x7f080584;

  /**
   * The last and highest id in the class is 0x7f080585. Because values rise strictly down the
   * listing, a value above it, or one below the first constant's 0x7f080032, matches no name here.
   */
  public static final int tt_wriggle_union_white = 0x7f080585;

  /**
   * The private constructor keeps the class from being instantiated or subclassed from outside.
   * All access goes through the static fields.
   */
  private R$drawable() {}
}
