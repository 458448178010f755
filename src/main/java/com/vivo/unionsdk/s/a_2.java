/*
 * Parses one JSON object of the shortcut list. id, title and link are required, so a missing one
 * throws JSONException. The bitmap is set later through OooO00o and stays null if that never
 * happens.
 */
package com.vivo.unionsdk.s;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

// One shortcut of the list, ordered by its order.
public class a_2 implements Comparable<a_2> {
    public final String id;
    public final String title;
    private final String link;
    private final int order;
    private final String iconAddress;
    public Bitmap icon;

    public a_2(JSONObject json) throws JSONException {
        id = json.getString("id");
        title = json.getString("title");
        // A missing icon or order does not throw, and a missing order counts as 0.
        iconAddress = json.optString("icon");
        link = json.getString("link");
        order = json.optInt("order");
    }

    public String OooOO0() {
        return iconAddress;
    }

    // The intent that opens the link.
    public Intent viewIntent() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    public void OooO00o(Bitmap icon) {
        this.icon = icon;
    }

    @Override
    public int compareTo(a_2 other) {
        // Integer.compare avoids subtraction overflow. Order 1 sorts before order 3, and equal
        // orders compare as 0.
        return Integer.compare(order, other.order);
    }
}
