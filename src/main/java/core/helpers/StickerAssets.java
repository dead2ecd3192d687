package core.helpers;

import android.content.ContentResolver;
import android.net.Uri;

import com.quavora.prolatest.stickerapp.StickerContentProvider;

/**
 * Content URIs of the sticker files served by the app's sticker content provider.
 */
public class StickerAssets {

    public static Uri getStickerAssetUri(String identifier, String file) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(StickerContentProvider.AUTHORITY).appendPath("stickers_asset")
                .appendPath(identifier).appendPath(file).build();
    }
}
