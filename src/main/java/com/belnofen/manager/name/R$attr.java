/*
 * Maps attribute names to integer constants that share the high bytes 0x7f04 and strictly rise in
 * listing order, so no two fields here share a value. Each is a static final int set from a
 * literal, so it is a compile-time constant: classes that use it hold a copy of the number and
 * must be recompiled if the value changes.
 */
package com.belnofen.manager.name;

public final class R$attr {
    private R$attr() {}
    /**
     * The ten an_ fields run without a gap from 0x7f04005d to 0x7f040066. Further down, leftIcon
     * comes before leftIconTint because a name that is a prefix of another sorts first.
     */
    public static final int an_alpha = 0x7f04005d;
    public static final int an_centered = 0x7f04005e;
    public static final int an_color = 0x7f04005f;
    public static final int an_framerate = 0x7f040060;
    public static final int an_rippleDuration = 0x7f040061;
    public static final int an_ripplePadding = 0x7f040062;
    public static final int an_type = 0x7f040063;
    public static final int an_zoom = 0x7f040064;
    public static final int an_zoomDuration = 0x7f040065;
    public static final int an_zoomScale = 0x7f040066;
    public static final int leftIcon = 0x7f04031c;
    public static final int leftIconTint = 0x7f04031d;
    public static final int leftTitle = 0x7f04031e;
    public static final int leftTitleColor = 0x7f04031f;
    public static final int pwd_bg = 0x7f04041e;
    public static final int rightIcon = 0x7f040436;
    public static final int title = 0x7f04052c;
    public static final int titleColor = 0x7f04052f;
    public static final int tv_color = 0x7f04055f;
}
