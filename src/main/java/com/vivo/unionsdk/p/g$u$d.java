/*
 * A runnable task that reports one fixed status to the listener's callback. Because it extends
 * SafetyTask, a failing report is logged instead of escaping.
 */
package com.vivo.unionsdk.p;

import com.vivo.unionsdk.utils.SafetyTask;

// The loaded list was empty: reports -4.
class g$u$d extends SafetyTask {
    final ShortcutsDataListener listener;
    final int status;

    /**
     * The one-argument form fixes the status at -4, and g$u$c passes -5 through the other
     * constructor.
     */
    g$u$d(ShortcutsDataListener listener) {
        this(listener, -4);
    }

    g$u$d(ShortcutsDataListener listener, int status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public void doTask() {
        // A load started without a callback reports nothing, and this check keeps that from
        // throwing.
        if (this.listener.callback != null) {
            this.listener.callback.onDynamicShortcutsStatus(this.status);
        }
    }
}
