/*
 * Gives four animation names fixed, distinct integer values that share the high bytes 0x7f01 and
 * rise in listed order.
 */
package com.belnofen.manager.name;

public final class R$anim {
    private R$anim() {}
    public static final int one_layout_fall_down = 0x7f010033;
    public static final int one_layout_fall_down_item = 0x7f010034;
    public static final int one_layout_from_right = 0x7f010035;
    public static final int one_layout_from_right_item = 0x7f010036;
}
