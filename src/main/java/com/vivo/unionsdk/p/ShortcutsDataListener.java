/*
 * Handles the outcome of a shortcuts data load for the owner and context, posting each follow-up
 * step to the UI thread through ThreadUtils. A failure goes to LoadFailedTask. On success the list
 * is checked for emptiness, sorted, capped at maxCount, and then handed to ShortcutsSortTask.
 */
package com.vivo.unionsdk.p;

import android.content.Context;

import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.utils.ThreadUtils;

import java.util.Collections;
import java.util.List;

class ShortcutsDataListener implements com.vivo.unionsdk.q.b {
    final g owner;
    final Context context;
    final DynamicShortcutsCallback callback;
    final int maxCount;

    ShortcutsDataListener(g owner, Context context, DynamicShortcutsCallback callback, int maxCount) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
        this.maxCount = maxCount;
    }

    @Override
    public void onDataLoadFailed(com.vivo.unionsdk.q.a_2 error) {
        ThreadUtils.runOnUiThread(new LoadFailedTask(this, error));
    }

    @Override
    public void onDataLoadSucceeded(com.vivo.unionsdk.q.h result) {
        g.access$20800(this.owner, this.context);
        List<com.vivo.unionsdk.s.a_2> items = (List) result.OooO0O0();
        // A null or empty list runs the g$u$d task and stops before any sorting.
        if (items == null || items.isEmpty()) {
            ThreadUtils.runOnUiThread(new g$u$d(this));
            return;
        }
        com.vivo.unionsdk.s.c.OooO0O0(this.context, items);
        Collections.sort(items);
        // The emptiness check is repeated after com.vivo.unionsdk.s.c.OooO0O0 and the sort; an
        // empty list at this point runs g$u$c instead.
        if (items.isEmpty()) {
            ThreadUtils.runOnUiThread(new g$u$c(this));
            return;
        }
        // keep at most maxCount entries
        if (items.size() >= this.maxCount) {
            // subList returns a view of the sorted list. For example, with maxCount 3 and five
            // items, the first three after sorting are kept.
            items = items.subList(0, this.maxCount);
        }
        for (com.vivo.unionsdk.s.a_2 item : items) {
            item.OooO00o(new com.vivo.unionsdk.q.f().OooO00o(item.OooOO0()));
        }
        // With maxCount 0 the capped list is empty, so no task is posted.
        if (!items.isEmpty()) {
            ThreadUtils.runOnUiThread(new ShortcutsSortTask(this, items));
        }
    }
}
