/*
 * Holds four consecutive ids, 2131755008 to 2131755011, one for each ic_launcher name, as
 * compile-time int constants.
 */
package com.belnofen.manager.name;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_background = 2131755009;
    public static final int ic_launcher_foreground = 2131755010;
    public static final int ic_launcher_round = 2131755011;

    private R$mipmap() {
    }
}
