/*
 * Names five theme and style ids as int constants. Their values rise with the names but are spaced
 * unevenly, from 2132017199 to 2132017637.
 */
package com.belnofen.manager.name;

public final class R$style {
    public static final int AppTheme = 2132017199;
    public static final int DialogTheme = 2132017481;
    public static final int GuideThem = 2132017489;
    public static final int SplashTheme = 2132017636;
    public static final int TabLayoutTextStyle = 2132017637;

    private R$style() {
    }
}
