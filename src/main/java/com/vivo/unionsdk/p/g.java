/*
 * Loads a shortcut list from a URL on a new thread and publishes it as the app's dynamic
 * shortcuts. The worker parses a JSON array into s.a_2 items. It hands a listener, made per call,
 * either the wrapped error or an h holding the list. The static access methods clear shortcuts or
 * publish them, and publishing keeps the list order as given.
 */
package com.vivo.unionsdk.p;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.vivo.unionsdk.open.DynamicShortcutsCallback;
import com.vivo.unionsdk.q.h;
import com.vivo.unionsdk.s.a_2;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class g {
    public void getDynamicShortcutsData(Context context, String url, DynamicShortcutsCallback callback, int maxCount) {
        ShortcutsDataListener listener = new ShortcutsDataListener(this, context, callback, maxCount);
        new Thread(() -> {
            List<a_2> items = new ArrayList<>();
            // Any exception from opening, reading or parsing reaches the catch, including a
            // missing required field. The return stops a success report after a failure.
            try (InputStream in = new URL(url).openStream()) {
                JSONArray array = new JSONArray(new String(in.readAllBytes(), "UTF-8"));
                for (int i = 0; i < array.length(); i++) {
                    items.add(new a_2(array.getJSONObject(i)));
                }
            } catch (Exception e) {
                listener.onDataLoadFailed(new com.vivo.unionsdk.q.a_2(e));
                return;
            }
            // Both outcomes are reported on this worker thread, not on the main thread.
            listener.onDataLoadSucceeded(new h(items));
        }).start();
    }

    // Drops the dynamic shortcuts of an earlier answer.
    static void access$16300(g owner, Context context) {
        context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
    }

    static void access$20800(g owner, Context context) {
        access$16300(owner, context);
    }

    static void access$21500(g owner, Context context, List<a_2> items, DynamicShortcutsCallback callback) {
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        for (a_2 item : items) {
            // Rank is the item's position, so items [b, a] get ranks 0 and 1. setIntent needs an
            // intent with an action, and viewIntent always sets one.
            ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, item.id)
                    .setShortLabel(item.title)
                    .setRank(shortcuts.size())
                    .setIntent(item.viewIntent());
            if (item.icon != null) {
                builder.setIcon(Icon.createWithBitmap(item.icon));
            }
            shortcuts.add(builder.build());
        }
        // setDynamicShortcuts replaces the whole set of dynamic shortcuts rather than adding to
        // it.
        context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
        if (callback != null) {
            callback.onDynamicShortcutsStatus(0);
        }
    }
}
