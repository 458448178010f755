/*
 * Carries the listener and the sorted, capped item list onto the UI thread. There, doTask passes
 * the owner, context, list and callback to g.access$21500.
 */
package com.vivo.unionsdk.p;

import com.vivo.unionsdk.utils.SafetyTask;

import java.util.List;

class ShortcutsSortTask extends SafetyTask {
    final ShortcutsDataListener listener;
    final List list;

    ShortcutsSortTask(ShortcutsDataListener listener, List list) {
        this.listener = listener;
        this.list = list;
    }

    @Override
    public void doTask() {
        g.access$21500(this.listener.owner, this.listener.context, this.list, this.listener.callback);
    }
}
