/*
 * Shrinks the caller's own list in place rather than returning one, so the list must be mutable.
 */
package com.vivo.unionsdk.s;

import android.content.Context;

import java.util.List;

public class c {
    // Removes each item whose link no installed activity opens.
    public static void OooO0O0(Context context, List<a_2> items) {
        // With flags 0 the lookup does not demand the default category, so any activity with a
        // matching filter keeps the item.
        items.removeIf(item -> context.getPackageManager().resolveActivity(item.viewIntent(), 0) == null);
    }
}
