/*
 * Replacement for the banner library's image loader base class (com.youth.banner 1.4.x is not in
 * the registry): only the member that this app overrides.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public abstract class ImageLoader implements Serializable {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
