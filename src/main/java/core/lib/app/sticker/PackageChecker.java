package core.lib.app.sticker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import com.quavora.prolatest.stickerapp.StickerContentProvider;

/**
 * Asks one WhatsApp app's whitelist-check provider whether it has added a pack.
 */
public class PackageChecker {

    /**
     * True when the installed app reports the pack added; false when the app is not installed, has
     * not added it or has no whitelist-check provider.
     */
    public static boolean isPackageInstalled(Context context, String identifier, String whatsappPackage) {
        try {
            context.getPackageManager().getPackageInfo(whatsappPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Uri uri = new Uri.Builder().scheme("content")
                .authority(whatsappPackage + ".provider.sticker_whitelist_check").appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
