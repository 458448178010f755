/*
 * Wraps one result object and returns it unchanged; in g it carries the parsed item list.
 */
package com.vivo.unionsdk.q;

public class h {
    private final Object data;

    public h(Object data) {
        this.data = data;
    }

    public Object OooO0O0() {
        return data;
    }
}
