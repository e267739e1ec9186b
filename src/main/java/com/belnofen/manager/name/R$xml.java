/*
 * Holds two consecutive ids, 2132148226 and 2132148227, as int constants.
 */
package com.belnofen.manager.name;

public final class R$xml {
    public static final int network_security_config = 2132148226;
    public static final int provider_paths = 2132148227;

    private R$xml() {
    }
}
