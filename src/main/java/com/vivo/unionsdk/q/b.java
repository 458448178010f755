/*
 * Receives one outcome per load from g: a wrapped error, or an h holding the items.
 */
package com.vivo.unionsdk.q;

public interface b {
    void onDataLoadFailed(a_2 error);

    void onDataLoadSucceeded(h result);
}
