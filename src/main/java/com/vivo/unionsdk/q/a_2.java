/*
 * Checked exception that carries the cause of a failed list load to onDataLoadFailed.
 */
package com.vivo.unionsdk.q;

// Why a load failed; toString shows the cause.
public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
