/*
 * Reuses g$u$d's reporting and changes only the status code it passes on.
 */
package com.vivo.unionsdk.p;

// No item of the list can open: reports -5.
class g$u$c extends g$u$d {
    g$u$c(ShortcutsDataListener listener) {
        super(listener, -5);
    }
}
