/*
 * Runs on the UI thread after a shortcuts data load fails. It logs the error, calls g.access$16300
 * with the listener's owner and context, and then reports status -6 to the callback.
 */
package com.vivo.unionsdk.p;

import com.vivo.unionsdk.utils.LOG;
import com.vivo.unionsdk.utils.SafetyTask;

class LoadFailedTask extends SafetyTask {
    final ShortcutsDataListener listener;
    final com.vivo.unionsdk.q.a_2 error;

    LoadFailedTask(ShortcutsDataListener listener, com.vivo.unionsdk.q.a_2 error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void doTask() {
        LOG.e("UnionManager", "getDynamicShortcutsData requestDatas error :" + this.error.toString());
        g.access$16300(this.listener.owner, this.listener.context);
        // The callback may be null, and then only the logging and the owner call happen.
        if (this.listener.callback != null) {
            this.listener.callback.onDynamicShortcutsStatus(-6);
        }
    }
}
