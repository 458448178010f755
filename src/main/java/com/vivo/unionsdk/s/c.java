package com.vivo.unionsdk.s;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class c {
    // Removes each item whose link no installed activity opens.
    public static void OooO0O0(Context context, List<a_2> items) {
        items.removeIf(item -> context.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)), 0) == null);
    }
}
