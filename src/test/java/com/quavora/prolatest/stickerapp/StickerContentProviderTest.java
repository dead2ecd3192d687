/*
 * Queries the app's sticker content provider through the ContentResolver, as WhatsApp would. It
 * works because TestStickerApplication attaches the manifest providers before the application
 * starts. Both the all-packs and the single-pack metadata paths return the one sample pack with
 * its name and tray icon. The stickers path lists three files with their emoji. The asset path
 * serves the raw files, whose byte lengths are checked.
 */
package com.quavora.prolatest.stickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerContentProviderTest {

    @Test
    public void answersWhatsAppQueries() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String base = "content://com.quavora.prolatest.stickercontentprovider/";
        // Only one pack exists, so both the list of all packs and the lookup by identifier give
        // exactly one row.
        for (String path : new String[]{"metadata", "metadata/sample"}) {
            try (Cursor c = resolver.query(Uri.parse(base + path), null, null, null, null)) {
                assertEquals(1, c.getCount());
                assertTrue(c.moveToFirst());
                assertEquals("sample", c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")));
                assertEquals("Sample Shapes", c.getString(c.getColumnIndexOrThrow("sticker_pack_name")));
                assertEquals("tray.png", c.getString(c.getColumnIndexOrThrow("sticker_pack_icon")));
            }
        }
        try (Cursor c = resolver.query(Uri.parse(base + "stickers/sample"), null, null, null, null)) {
            assertEquals(3, c.getCount());
            assertTrue(c.moveToFirst());
            assertEquals("01.webp", c.getString(c.getColumnIndexOrThrow("sticker_file_name")));
            // The first sticker's emoji come back in a single column, joined with a comma.
            assertEquals("😀,🔴", c.getString(c.getColumnIndexOrThrow("sticker_emoji")));
        }
        assertEquals(1024, resolver.openAssetFileDescriptor(Uri.parse(base + "stickers_asset/sample/01.webp"), "r").getLength());
        assertEquals(328, resolver.openAssetFileDescriptor(Uri.parse(base + "stickers_asset/sample/tray.png"), "r").getLength());
    }
}
