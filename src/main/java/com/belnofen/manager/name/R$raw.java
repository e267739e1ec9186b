/*
 * Holds one constant, keep, whose value 2131886085 callers read as a fixed int id.
 */
package com.belnofen.manager.name;

public final class R$raw {
    public static final int keep = 2131886085;

    private R$raw() {
    }
}
