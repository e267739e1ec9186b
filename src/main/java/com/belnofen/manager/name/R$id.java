/*
 * Maps each name to a fixed int id that other code reads by name, as a table of compile-time
 * constants with no behaviour. Values rise strictly with the names in character order, so no two
 * names share an id. Every field is a static final int set to a literal, so the Java compiler
 * copies the value into each class that reads it. A changed value therefore takes effect only in
 * callers that are recompiled too.
 */
package com.belnofen.manager.name;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated. Every member
 * is read statically, for example R$id.close, which yields 2131362424.
 */
public final class R$id {
    /**
     * FMS heads the table because uppercase letters sort before every lowercase name. Its value,
     * 2131361796, is the smallest in the class, and every later value is larger.
     */
    public static final int FMS = 2131361796;
    /**
     * abList and ab_list differ only in spelling but are separate constants, 2131361807 and
     * 2131361809. Code that picks one where the other was meant refers to a different id rather
     * than failing to compile.
     */
    public static final int abList = 2131361807;
    public static final int ab_all_select = 2131361808;
    public static final int ab_list = 2131361809;
    public static final int ab_title = 2131361810;
    public static final int about = 2131361811;
    /**
     * Ids are not contiguous: ad_advertiser jumps to 2131361870 from 2131361811 before it, and
     * ad_call_to_action at 2131361874 is followed by ad_headline at 2131361877. No id can be
     * reached by adding an offset to a neighbour.
     */
    public static final int ad_advertiser = 2131361870;
    public static final int ad_app_icon = 2131361871;
    public static final int ad_banner = 2131361872;
    public static final int ad_body = 2131361873;
    public static final int ad_call_to_action = 2131361874;
    public static final int ad_headline = 2131361877;
    public static final int ad_hint = 2131361878;
    public static final int ad_logo = 2131361879;
    public static final int ad_media = 2131361880;
    public static final int ad_price = 2131361883;
    public static final int ad_stars = 2131361884;
    public static final int ad_store = 2131361885;
    public static final int admob = 2131361890;
    public static final int all_preant = 2131361943;
    public static final int anim_banner_view = 2131361945;
    public static final int anim_clean_size = 2131361946;
    public static final int anim_des = 2131361947;
    public static final int anim_go_main = 2131361948;
    public static final int anim_list = 2131361949;
    public static final int anim_native = 2131361950;
    public static final int anim_state = 2131361951;
    public static final int anim_view = 2131361952;
    /**
     * The step into this entry is 323, from anim_view at 2131361952 to 2131362275. Sort order and
     * numeric order agree here, but the spacing between values does not stay even.
     */
    public static final int appCompatImageView = 2131362275;
    public static final int appCompatImageView3 = 2131362276;
    public static final int appCompatTextView = 2131362277;
    public static final int appCompatTextView2 = 2131362278;
    public static final int appCompatTextView4 = 2131362279;
    public static final int big_type = 2131362319;
    public static final int big_type_select = 2131362320;
    /**
     * bot_0 through bot_9 sit at 2131362335 through 2131362344, one apart, so bot_0 + 7 equals
     * bot_7 in this table. bot_back and bot_reset follow at 2131362345 and 2131362346. The same
     * arithmetic fails elsewhere, as the gaps among the ad_ names show.
     */
    public static final int bot_0 = 2131362335;
    public static final int bot_1 = 2131362336;
    public static final int bot_2 = 2131362337;
    public static final int bot_3 = 2131362338;
    public static final int bot_4 = 2131362339;
    public static final int bot_5 = 2131362340;
    public static final int bot_6 = 2131362341;
    public static final int bot_7 = 2131362342;
    public static final int bot_8 = 2131362343;
    public static final int bot_9 = 2131362344;
    public static final int bot_back = 2131362345;
    public static final int bot_reset = 2131362346;
    /**
     * The br_ names fill 2131362353 to 2131362374 without a break, 22 names in 22 consecutive
     * values, but the next constant, btn, skips to 2131362380.
     */
    public static final int br_anim = 2131362353;
    public static final int br_back = 2131362354;
    public static final int br_banner = 2131362355;
    public static final int br_bottom = 2131362356;
    public static final int br_exit = 2131362357;
    public static final int br_facebook = 2131362358;
    public static final int br_forward = 2131362359;
    public static final int br_google = 2131362360;
    public static final int br_home = 2131362361;
    public static final int br_instagram = 2131362362;
    public static final int br_mazon = 2131362363;
    public static final int br_nput = 2131362364;
    public static final int br_reddit = 2131362365;
    public static final int br_rload = 2131362366;
    public static final int br_search = 2131362367;
    public static final int br_snapchat = 2131362368;
    public static final int br_title = 2131362369;
    public static final int br_topiv = 2131362370;
    public static final int br_toptv = 2131362371;
    public static final int br_webview = 2131362372;
    public static final int br_wiki = 2131362373;
    public static final int br_youtube = 2131362374;
    public static final int btn = 2131362380;
    /**
     * Each value is a constant expression, so it can serve as a case label in a switch over an int
     * id, for instance case R$id.check for 2131362407. Two labels taken from this class can never
     * clash, because all values here differ.
     */
    public static final int check = 2131362407;
    public static final int cimpre_hint = 2131362411;
    public static final int clean_hint = 2131362413;
    public static final int clean_list_realdata = 2131362414;
    public static final int clean_szie = 2131362415;
    public static final int close = 2131362424;
    public static final int compre_after = 2131362443;
    public static final int compre_anim = 2131362444;
    public static final int compre_befor = 2131362445;
    public static final int compre_check = 2131362446;
    public static final int compre_estimate = 2131362447;
    public static final int compre_icon = 2131362448;
    public static final int compre_laod_text = 2131362449;
    public static final int compre_sel_all = 2131362450;
    public static final int compre_title = 2131362451;
    public static final int compre_yl = 2131362452;
    public static final int compress = 2131362453;
    public static final int compress_all_size = 2131362454;
    public static final int compress_list = 2131362455;
    public static final int compress_number = 2131362456;
    public static final int compress_sle_number = 2131362457;
    public static final int dailog_des = 2131362475;
    public static final int dailog_title = 2131362476;
    public static final int dialog_dex = 2131362492;
    public static final int dialog_dex_sc = 2131362493;
    public static final int dialog_type_list = 2131362494;
    public static final int diglog_cancle = 2131362495;
    public static final int diglog_config = 2131362496;
    public static final int doubleRipple = 2131362523;
    public static final int emptyView = 2131362547;
    public static final int exit_banner_view = 2131362557;
    public static final int exit_image = 2131362558;
    public static final int flSrc = 2131362585;
    public static final int guid_icon = 2131362636;
    public static final int guide = 2131362637;
    public static final int guide_1 = 2131362638;
    public static final int guide_hint = 2131362639;
    public static final int guide_neibu = 2131362640;
    /**
     * hint and hint1 sit one apart (2131362646 and 2131362647), while item1 and item_1 further
     * down sit two apart (2131362784 and 2131362786). Each spelling is its own entry, so the digit
     * or underscore must be copied exactly.
     */
    public static final int hint = 2131362646;
    public static final int hint1 = 2131362647;
    public static final int hint_icon = 2131362648;
    public static final int hint_qy = 2131362649;
    public static final int home = 2131362650;
    public static final int itan_county = 2131362782;
    public static final int item = 2131362783;
    public static final int item1 = 2131362784;
    public static final int item2 = 2131362785;
    public static final int item_1 = 2131362786;
    public static final int item_2 = 2131362787;
    public static final int item_ab_dex = 2131362788;
    public static final int item_ab_icon = 2131362789;
    public static final int item_ab_icon_1 = 2131362790;
    public static final int item_ab_laoding = 2131362791;
    public static final int item_ab_name = 2131362792;
    public static final int item_ab_number = 2131362793;
    public static final int item_ab_size = 2131362794;
    public static final int item_com_size = 2131362795;
    public static final int item_logo = 2131362796;
    public static final int item_main_laod = 2131362797;
    public static final int item_main_loading = 2131362798;
    public static final int item_main_name = 2131362799;
    public static final int item_outcome = 2131362800;
    public static final int item_outcome_anim = 2131362801;
    public static final int item_select = 2131362802;
    public static final int item_select_1 = 2131362803;
    public static final int item_sim_best = 2131362804;
    public static final int item_size = 2131362805;
    public static final int ivEmpty = 2131362807;
    public static final int ivIcon = 2131362808;
    public static final int ivMark = 2131362809;
    public static final int ivScan = 2131362810;
    public static final int ke_pwd = 2131362817;
    public static final int keyboard = 2131362819;
    public static final int lanuage_set = 2131362821;
    public static final int lav = 2131362823;
    public static final int left_preant = 2131362834;
    public static final int left_title = 2131362836;
    public static final int lefticon = 2131362837;
    public static final int line = 2131362840;
    public static final int main_clean_size = 2131362855;
    public static final int main_hint_1 = 2131362856;
    public static final int main_list_file = 2131362857;
    public static final int main_list_tool = 2131362858;
    public static final int main_native = 2131362859;
    public static final int main_not_hint = 2131362860;
    public static final int main_not_iocn = 2131362861;
    public static final int main_per_per = 2131362862;
    public static final int main_reanl_clean = 2131362863;
    /**
     * mian_not_hint1 follows main_reanl_clean because "mian" sorts after "main". Its value,
     * 2131363076, leaps 213 past 2131362863, and the next name, native_ad_close, is 38 further on
     * at 2131363114.
     */
    public static final int mian_not_hint1 = 2131363076;
    public static final int native_ad_close = 2131363114;
    public static final int native_ad_content_image_area = 2131363115;
    public static final int native_ad_desc = 2131363116;
    public static final int native_ad_domain = 2131363117;
    public static final int native_ad_from = 2131363118;
    public static final int native_ad_image = 2131363119;
    public static final int native_ad_install_btn = 2131363120;
    public static final int native_ad_logo = 2131363121;
    public static final int native_ad_logo_container = 2131363122;
    public static final int native_ad_title = 2131363123;
    /**
     * native_ad_title at 2131363123 and native_ad_warning at 2131363125 leave 2131363124 unused by
     * this class. A value absent from this table must not be assumed to belong to any name here.
     */
    public static final int native_ad_warning = 2131363125;
    public static final int native_advertiser_icon = 2131363126;
    public static final int native_all = 2131363127;
    public static final int native_self_adlogo = 2131363133;
    public static final int nflk_dsf = 2131363146;
    public static final int nflk_hinticon = 2131363147;
    public static final int nflk_name = 2131363148;
    public static final int nflk_switch = 2131363149;
    /**
     * The not_ and notfi_ names fill 2131363156 through 2131363176 without a gap: twenty-one names
     * in twenty-one consecutive ids.
     */
    public static final int not_anim = 2131363156;
    public static final int not_clcik = 2131363157;
    public static final int not_icon_preant = 2131363158;
    public static final int not_now = 2131363159;
    public static final int not_out_anim = 2131363160;
    public static final int not_out_appcion = 2131363161;
    public static final int not_out_cancle = 2131363162;
    public static final int not_out_clcik = 2131363163;
    public static final int not_out_des = 2131363164;
    public static final int not_out_funicon = 2131363165;
    public static final int not_out_funicon1 = 2131363166;
    public static final int not_out_funicon2 = 2131363167;
    public static final int not_out_funicon3 = 2131363168;
    public static final int not_out_now = 2131363169;
    public static final int not_out_preant = 2131363170;
    public static final int not_preant = 2131363171;
    public static final int not_title = 2131363172;
    public static final int notfi_ad = 2131363173;
    public static final int notfi_hint = 2131363174;
    public static final int notfi_icon = 2131363175;
    public static final int notfi_number = 2131363176;
    public static final int nsView = 2131363181;
    public static final int one_appCompatTextView = 2131363186;
    public static final int one_hint_wait = 2131363187;
    public static final int one_imageView2 = 2131363188;
    public static final int one_schedule = 2131363189;
    public static final int one_sdkhint = 2131363190;
    public static final int one_virpreant = 2131363191;
    public static final int one_virscan = 2131363192;
    public static final int one_virsname = 2131363193;
    public static final int one_vrAnim = 2131363194;
    public static final int one_vrHint = 2131363195;
    public static final int one_vrHintschedule = 2131363196;
    public static final int one_vrTitleBar = 2131363197;
    public static final int open = 2131363198;
    public static final int open1 = 2131363199;
    public static final int outcome_icon = 2131363216;
    public static final int outcome_state = 2131363217;
    public static final int progressBar2 = 2131363240;
    /**
     * ps1 to ps6 take 2131363244 to 2131363249, and ps_all takes the next value because the
     * underscore sorts after the digits. The pwd_ names then continue at 2131363251.
     */
    public static final int ps1 = 2131363244;
    public static final int ps2 = 2131363245;
    public static final int ps3 = 2131363246;
    public static final int ps4 = 2131363247;
    public static final int ps5 = 2131363248;
    public static final int ps6 = 2131363249;
    public static final int ps_all = 2131363250;
    public static final int pwd_bia = 2131363251;
    public static final int pwd_bia1 = 2131363252;
    public static final int pwd_icon = 2131363253;
    public static final int pwd_icon1 = 2131363254;
    /**
     * re_not_clean through rectangle occupy 2131363260 to 2131363270, one apart. re_not_cleaniv
     * sorts after re_not_clean_tv because "i" follows "_" in character order.
     */
    public static final int re_not_clean = 2131363260;
    public static final int re_not_clean_hint = 2131363261;
    public static final int re_not_clean_tv = 2131363262;
    public static final int re_not_cleaniv = 2131363263;
    public static final int re_not_compre_tv = 2131363264;
    public static final int re_not_compres = 2131363265;
    public static final int re_not_set = 2131363266;
    public static final int re_not_set_tv = 2131363267;
    public static final int re_not_virus = 2131363268;
    public static final int re_not_virus_tv = 2131363269;
    public static final int rectangle = 2131363270;
    public static final int right_icon = 2131363284;
    public static final int root = 2131363287;
    public static final int rootCons = 2131363288;
    public static final int save = 2131363294;
    public static final int scan_anim = 2131363299;
    public static final int scan_list = 2131363300;
    public static final int set = 2131363320;
    public static final int set_about = 2131363321;
    public static final int set_about_1 = 2131363322;
    public static final int set_ump = 2131363323;
    public static final int shapeFrameLayout = 2131363324;
    public static final int sim_smart_select = 2131363333;
    public static final int simpleRipple = 2131363334;
    public static final int size = 2131363336;
    public static final int sp_hint = 2131363352;
    public static final int sp_hint_sz = 2131363353;
    public static final int sp_icon = 2131363354;
    public static final int sp_name = 2131363355;
    public static final int sp_name_version = 2131363356;
    public static final int sp_privacy = 2131363357;
    public static final int sp_select = 2131363358;
    public static final int sp_splash_ad = 2131363359;
    public static final int state_empty_img = 2131363398;
    public static final int state_empty_tip = 2131363399;
    public static final int state_loading_progress = 2131363400;
    public static final int state_loading_tip = 2131363401;
    public static final int sub_title = 2131363408;
    public static final int tab_layout = 2131363415;
    /**
     * title here is an id, 2131363452, unrelated to the index ToolBarStyle_title in R$styleable,
     * which is 5. Passing one where the other is expected still compiles, because both are ints.
     */
    public static final int title = 2131363452;
    public static final int titleBar = 2131363453;
    public static final int title_back = 2131363455;
    public static final int topon = 2131363460;
    public static final int tvAppName = 2131363485;
    public static final int tvCount = 2131363486;
    public static final int tvDesc = 2131363487;
    public static final int tvGet = 2131363488;
    public static final int tvManager = 2131363489;
    public static final int tvName = 2131363490;
    public static final int tvSubTitle = 2131363491;
    public static final int tvTitle = 2131363492;
    public static final int typeWhats = 2131363503;
    public static final int unload = 2131363508;
    public static final int unload_ins_number = 2131363509;
    public static final int unload_ins_number_hint = 2131363510;
    public static final int unlock_hint = 2131363511;
    public static final int unlock_hint_icon = 2131363512;
    public static final int view = 2131363529;
    public static final int viewLine = 2131363530;
    public static final int virus_list = 2131363539;
    public static final int visiv = 2131363542;
    public static final int vp = 2131363543;
    public static final int vrius_hint = 2131363544;
    public static final int web_loading = 2131363546;
    public static final int web_title = 2131363547;
    public static final int webview = 2131363548;
    /**
     * zhan is the last name in character order and carries the largest value, 2131363567. A new
     * entry can be checked for order by comparing it with its neighbours.
     */
    public static final int zhan = 2131363567;

    /**
     * Private so no instance can be made; the class only holds constants.
     */
    private R$id() {
    }
}
