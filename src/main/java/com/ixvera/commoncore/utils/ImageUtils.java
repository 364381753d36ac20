package com.ixvera.commoncore.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUtils {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);

    /**
     * Shows the placeholder at once, then the image at url once it has loaded off the main thread.
     * The view is tagged with its url, so a recycled row never takes an image meant for its last
     * item. A null url or an image that fails to load leaves the placeholder.
     */
    public static void getPic(final String url, final ImageView imageView, Context context, int placeholder) {
        imageView.setImageResource(placeholder);
        imageView.setTag(url);
        if (url == null) {
            return;
        }
        final Handler handler = new Handler(context.getMainLooper());
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    LogUtils.e("ImageUtils", url + ": " + e);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }
}
