/*
 * Fetches an image from a URL, file: URIs included, and decodes it to a Bitmap. Any failure, or
 * data that is not an image, gives null instead of an exception.
 */
package com.vivo.unionsdk.q;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

public class f {
    public Bitmap OooO00o(String address) {
        try (InputStream in = new URL(address).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
