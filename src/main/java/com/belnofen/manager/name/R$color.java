/*
 * Maps colour names to integer constants that share the high bytes 0x7f05 and strictly rise in
 * listing order, so each field has its own value. The fields are static final ints set from
 * literals, which makes them compile-time constants. Any class that reads one holds a copy of its
 * number, and that class has to be recompiled when a value here changes. The private constructor
 * leaves the fields as the only way to use the class.
 */
package com.belnofen.manager.name;

public final class R$color {
    private R$color() {}
    public static final int black = 0x7f05006d;
    /**
     * Names are compared one character at a time, not as numbers, so color10 through color18 fall
     * between color1 and color2. That gives color1 0x7f050086, color10 the next value 0x7f050087,
     * and color2 0x7f050090, ten above color1. The eighteen fields from color1 to color_pander run
     * without a gap up to 0x7f050097.
     */
    public static final int color1 = 0x7f050086;
    public static final int color10 = 0x7f050087;
    public static final int color11 = 0x7f050088;
    public static final int color12 = 0x7f050089;
    public static final int color13 = 0x7f05008a;
    public static final int color14 = 0x7f05008b;
    public static final int color15 = 0x7f05008c;
    public static final int color16 = 0x7f05008d;
    public static final int color17 = 0x7f05008e;
    public static final int color18 = 0x7f05008f;
    public static final int color2 = 0x7f050090;
    public static final int color3 = 0x7f050091;
    public static final int color4 = 0x7f050092;
    public static final int color5 = 0x7f050093;
    public static final int color6 = 0x7f050094;
    public static final int color7 = 0x7f050095;
    public static final int color8 = 0x7f050096;
    public static final int color_pander = 0x7f050097;
    /**
     * The thirty-three one_ fields run without a gap from 0x7f0503ff to 0x7f05041f, and panda
     * takes the next value, 0x7f050420.
     */
    public static final int one_0DB94F = 0x7f0503ff;
    public static final int one_1C1C1C = 0x7f050400;
    public static final int one_1E2035 = 0x7f050401;
    public static final int one_24CD68 = 0x7f050402;
    public static final int one_2C2E38 = 0x7f050403;
    public static final int one_333333 = 0x7f050404;
    public static final int one_33353D = 0x7f050405;
    public static final int one_3778ED = 0x7f050406;
    public static final int one_3A7DFE = 0x7f050407;
    public static final int one_478bff = 0x7f050408;
    public static final int one_64FFFFFF = 0x7f050409;
    public static final int one_8D9199 = 0x7f05040a;
    public static final int one_8F8F8F = 0x7f05040b;
    public static final int one_999999 = 0x7f05040c;
    public static final int one_A2A5BB = 0x7f05040d;
    public static final int one_F2F5FB = 0x7f05040e;
    /**
     * Java field names are case-sensitive, so one_F5F8FC (0x7f05040f) and one_f5f8fc (0x7f05041b)
     * are separate fields with different values, and one_fff5f8fc is a third. Capital letters sort
     * before small ones, which is why the names with capital letters come first in the run.
     */
    public static final int one_F5F8FC = 0x7f05040f;
    public static final int one_FA5A0A = 0x7f050410;
    public static final int one_FF5B82 = 0x7f050411;
    public static final int one_FF6F1E = 0x7f050412;
    public static final int one_FF7D21 = 0x7f050413;
    public static final int one_FF961E = 0x7f050414;
    public static final int one_FF974E = 0x7f050415;
    public static final int one_FF9A22 = 0x7f050416;
    public static final int one_FF9F2E = 0x7f050417;
    public static final int one_FFAA00 = 0x7f050418;
    public static final int one_a3a3a3 = 0x7f050419;
    public static final int one_f0faff = 0x7f05041a;
    public static final int one_f5f8fc = 0x7f05041b;
    public static final int one_ff675c = 0x7f05041c;
    public static final int one_fff1f0 = 0x7f05041d;
    public static final int one_fff5f8fc = 0x7f05041e;
    public static final int one_transparent = 0x7f05041f;
    public static final int panda = 0x7f050420;
    public static final int white = 0x7f05046f;
}
