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
     * True when the installed app reports the pack added; false when it has not added it or has no
     * whitelist-check provider. An app that is not installed answers true when the other WhatsApp
     * app is installed and false when neither is, so the other app's answer decides.
     */
    public static boolean isStickerPackWhitelisted(Context context, String identifier, String whatsappPackage) {
        // Flags 0: only whether the package is installed matters here.
        try {
            context.getPackageManager().getPackageInfo(whatsappPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Any package other than com.whatsapp is paired with com.whatsapp.
            String other = "com.whatsapp".equals(whatsappPackage) ? "com.whatsapp.w4b" : "com.whatsapp";
            try {
                context.getPackageManager().getPackageInfo(other, 0);
                return true;
            } catch (PackageManager.NameNotFoundException neither) {
                return false;
            }
        }
        // The authority is the WhatsApp package plus a fixed suffix. The query names this app's
        // provider and the pack.
        Uri uri = new Uri.Builder().scheme("content")
                .authority(whatsappPackage + ".provider.sticker_whitelist_check").appendPath("is_whitelisted")
                .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                .appendQueryParameter("identifier", identifier).build();
        // A null or empty cursor, or a result other than 1, means not added. A cursor without a
        // "result" column throws IllegalArgumentException.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
        }
    }
}
