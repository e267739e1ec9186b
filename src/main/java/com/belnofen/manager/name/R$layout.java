/*
 * Lists fixed int ids for layouts, one static final int per name, which the compiler copies into
 * each class that reads them. Unlike R$id, the values here form one unbroken run. The first name
 * takes 2131558833 and the last 2131558921: eighty-nine names in eighty-nine consecutive ints,
 * ascending in name order.
 */
package com.belnofen.manager.name;

/**
 * Final with a private constructor, so it is used only through its static fields, for example
 * R$layout.one_activity_main, which is 2131558851.
 */
public final class R$layout {
    /**
     * one_acitivity_gudie sorts ahead of every one_activity_ name because "c" comes before "t",
     * which is why it holds the lowest value.
     */
    public static final int one_acitivity_gudie = 2131558833;
    public static final int one_activity_ablbum = 2131558834;
    public static final int one_activity_ablbum_detail = 2131558835;
    public static final int one_activity_about = 2131558836;
    public static final int one_activity_aduio = 2131558837;
    public static final int one_activity_anim = 2131558838;
    public static final int one_activity_applock_guide = 2131558839;
    public static final int one_activity_applock_pim = 2131558840;
    public static final int one_activity_applock_pwdset = 2131558841;
    public static final int one_activity_applock_set = 2131558842;
    public static final int one_activity_applock_type = 2131558843;
    public static final int one_activity_bigfile = 2131558844;
    public static final int one_activity_brhome = 2131558845;
    public static final int one_activity_brweb = 2131558846;
    public static final int one_activity_compre = 2131558847;
    public static final int one_activity_compre_resulet = 2131558848;
    public static final int one_activity_detail = 2131558849;
    public static final int one_activity_lanuage = 2131558850;
    public static final int one_activity_main = 2131558851;
    public static final int one_activity_nde = 2131558852;
    public static final int one_activity_notfi_list = 2131558853;
    public static final int one_activity_notfilock_set = 2131558854;
    public static final int one_activity_notper = 2131558855;
    public static final int one_activity_permission_manager = 2131558856;
    public static final int one_activity_photo_clear = 2131558857;
    public static final int one_activity_scan = 2131558858;
    public static final int one_activity_seting = 2131558859;
    public static final int one_activity_simpic = 2131558860;
    public static final int one_activity_software = 2131558861;
    public static final int one_activity_splash = 2131558862;
    public static final int one_activity_video = 2131558863;
    public static final int one_activity_virus = 2131558864;
    public static final int one_activity_vrius_resulet = 2131558865;
    public static final int one_activity_web = 2131558866;
    public static final int one_activity_whatapp = 2131558867;
    /**
     * Each id follows the name's place in the sorted list. one_ad_native at 2131558868 follows
     * one_activity_whatapp at 2131558867 and precedes one_ad_navite_home at 2131558869. Names that
     * differ by two swapped letters, as native and navite do here, are distinct ids.
     */
    public static final int one_ad_native = 2131558868;
    public static final int one_ad_navite_home = 2131558869;
    public static final int one_ad_topon_native_self2 = 2131558870;
    public static final int one_dialog_basehint = 2131558871;
    public static final int one_dialog_bigtype = 2131558872;
    public static final int one_dialog_contrast = 2131558873;
    public static final int one_dialog_exit = 2131558874;
    public static final int one_dialog_fileper = 2131558875;
    public static final int one_dialog_virus = 2131558876;
    /**
     * The three permission fragment ids run 2131558877 to 2131558879 in the order one, second,
     * three. That is their character order, not a numeric order.
     */
    public static final int one_fragment_permission_one = 2131558877;
    public static final int one_fragment_permission_second = 2131558878;
    public static final int one_fragment_permission_three = 2131558879;
    public static final int one_item_ablum = 2131558880;
    public static final int one_item_ablum_detail = 2131558881;
    public static final int one_item_applock = 2131558882;
    public static final int one_item_audio = 2131558883;
    public static final int one_item_bigfile = 2131558884;
    public static final int one_item_compreis = 2131558885;
    public static final int one_item_detail_head = 2131558886;
    public static final int one_item_detail_item = 2131558887;
    public static final int one_item_detail_loading = 2131558888;
    public static final int one_item_dialog_bigtype = 2131558889;
    public static final int one_item_language_set = 2131558890;
    public static final int one_item_mian_file = 2131558891;
    public static final int one_item_mian_title = 2131558892;
    public static final int one_item_mian_tool = 2131558893;
    public static final int one_item_notfilock_home = 2131558894;
    public static final int one_item_notfilock_set = 2131558895;
    public static final int one_item_outcome = 2131558896;
    /**
     * The permission manager item names take 2131558897 to 2131558902 by spelling. detail_child
     * precedes detail_parent, and both precede one, second_child, second_parent and three.
     */
    public static final int one_item_permission_manager_detail_child = 2131558897;
    public static final int one_item_permission_manager_detail_parent = 2131558898;
    public static final int one_item_permission_manager_one = 2131558899;
    public static final int one_item_permission_manager_second_child = 2131558900;
    public static final int one_item_permission_manager_second_parent = 2131558901;
    public static final int one_item_permission_manager_three = 2131558902;
    public static final int one_item_photo_clear = 2131558903;
    public static final int one_item_scan = 2131558904;
    public static final int one_item_sim = 2131558905;
    public static final int one_item_sim_head = 2131558906;
    public static final int one_item_software = 2131558907;
    public static final int one_item_video = 2131558908;
    public static final int one_item_vrius = 2131558909;
    public static final int one_item_whatsapp = 2131558910;
    public static final int one_layout_base_empty = 2131558911;
    public static final int one_layout_photo_clear_guide = 2131558912;
    public static final int one_loading_view = 2131558913;
    public static final int one_permission_manager_detail = 2131558914;
    public static final int one_pro_title = 2131558915;
    /**
     * one_resident_notfiy and one_resident_notfiy_min are separate layouts one apart, 2131558916
     * and 2131558917. A name that is a prefix of a longer one sorts first.
     */
    public static final int one_resident_notfiy = 2131558916;
    public static final int one_resident_notfiy_min = 2131558917;
    public static final int one_rout_notfiy = 2131558918;
    public static final int one_rout_notfiy_big = 2131558919;
    public static final int one_rout_notfiy_noticon = 2131558920;
    /**
     * one_view_applockpwd closes the run at 2131558921, 88 above the first value, matching its
     * place as the eighty-ninth name.
     */
    public static final int one_view_applockpwd = 2131558921;

    /**
     * Private so the class cannot be instantiated.
     */
    private R$layout() {
    }
}
