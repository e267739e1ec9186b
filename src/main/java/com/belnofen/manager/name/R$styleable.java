/*
 * Pairs each attribute array with index constants that locate one entry in it. AnimView holds ten
 * attribute ids addressed by AnimView_ indices 0 to 9, InputViewStyle holds two addressed by 0 and
 * 1, and ToolBarStyle holds seven addressed by 0 to 6. The index constants share their array's
 * name prefix and count up in the order the array lists its elements. Reordering or inserting an
 * element therefore shifts every later index.
 */
package com.belnofen.manager.name;

public final class R$styleable {
    public static final int AnimView_an_alpha = 0;
    public static final int AnimView_an_centered = 1;
    public static final int AnimView_an_color = 2;
    public static final int AnimView_an_framerate = 3;
    public static final int AnimView_an_rippleDuration = 4;
    public static final int AnimView_an_ripplePadding = 5;
    public static final int AnimView_an_type = 6;
    public static final int AnimView_an_zoom = 7;
    public static final int AnimView_an_zoomDuration = 8;
    public static final int AnimView_an_zoomScale = 9;
    public static final int[] AnimView = new int[]{2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678};
    public static final int InputViewStyle_pwd_bg = 0;
    public static final int InputViewStyle_tv_color = 1;
    public static final int[] InputViewStyle = new int[]{2130969630, 2130969951};
    public static final int ToolBarStyle_leftIcon = 0;
    public static final int ToolBarStyle_leftIconTint = 1;
    public static final int ToolBarStyle_leftTitle = 2;
    public static final int ToolBarStyle_leftTitleColor = 3;
    public static final int ToolBarStyle_rightIcon = 4;
    /**
     * ToolBarStyle_title selects ToolBarStyle[5], which is 2130969900.
     */
    public static final int ToolBarStyle_title = 5;
    public static final int ToolBarStyle_titleColor = 6;
    public static final int[] ToolBarStyle = new int[]{2130969372, 2130969373, 2130969374, 2130969375, 2130969654, 2130969900, 2130969903};

    private R$styleable() {
    }
}
