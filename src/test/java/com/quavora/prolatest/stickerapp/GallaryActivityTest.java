/*
 * Checks the sticker pack screen for the first pack that StickerPack.loadAll reads from the sample
 * assets. The screen shows the pack's name, author, formatted size and three stickers in its grid,
 * and the add button sends WhatsApp's enable intent with request code 200. On each resume the
 * activity runs a WhatsApp check on a background thread. The test makes com.whatsapp look
 * installed and registers WhatsAppWhitelist under the authority that check queries, so the switch
 * between the add button and the already-added text follows WhatsAppWhitelist.result. A refused
 * add shows WhatsApp's validation error in a dialog. With no WhatsApp installed, the add button
 * gives an error toast.
 */
package com.quavora.prolatest.stickerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.quavora.prolatest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GallaryActivityTest {

    /** Test double of WhatsApp's whitelist-check provider: answers "result" = result. */
    public static class WhatsAppWhitelist extends ContentProvider {
        /**
         * This is static so a test can set the answer before launch and change it between resumes.
         * The provider instance reads it on every query.
         */
        static int result;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // One row with one "result" column. The test sets it to 1 so the pack counts as added,
            // and to 0 so it does not.
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            cursor.addRow(new Object[]{result});
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * setup() runs create, start and resume, so the background WhatsApp check is already running
     * when this returns.
     */
    static ActivityController<GallaryActivity> launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GallaryActivity.class)
                .putExtra("stickerPack", StickerPack.loadAll(RuntimeEnvironment.getApplication()).get(0));
        return Robolectric.buildActivity(GallaryActivity.class, intent).setup();
    }

    // waits for the WhatsAppCheckTask (a real background thread) to show the expected view
    static void waitVisible(View view) throws InterruptedException {
        // At most 500 rounds. Each round advances the main looper 10 ms to run results posted by
        // the check, then sleeps 10 ms of real time so the check thread can progress. That is
        // about five seconds before the assert below fails.
        for (int i = 0; i < 500 && view.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void showsPackAndAddIntent() {
        GallaryActivity activity = launch().get();
        assertEquals("Sample Shapes", ((TextView) activity.findViewById(R.id.pack_name)).getText().toString());
        assertEquals("Pro Latest", ((TextView) activity.findViewById(R.id.author)).getText().toString());
        // The expected text comes from the same Formatter call with 2046 bytes, so the test does
        // not depend on how the unit is written.
        assertEquals(Formatter.formatShortFileSize(activity, 2046), ((TextView) activity.findViewById(R.id.pack_size)).getText().toString());
        assertEquals(3, ((GridView) activity.findViewById(R.id.gridView1)).getAdapter().getCount());
        activity.addToWhatsAppButton.performClick();
        IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        // 200 is the same request code that the refused-add test passes back to onActivityResult.
        assertEquals(200, sent.requestCode);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("sample", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals("com.quavora.prolatest.stickercontentprovider", sent.intent.getStringExtra("sticker_pack_authority"));
        assertEquals("Sample Shapes", sent.intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void addedStateFollowsWhatsAppAnswer() throws Exception {
        // only com.whatsapp installed, with its whitelist-check provider
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // WhatsApp's whitelist check queries this authority, so the fake provider answers it.
        Robolectric.buildContentProvider(WhatsAppWhitelist.class).create("com.whatsapp.provider.sticker_whitelist_check");
        WhatsAppWhitelist.result = 1;
        ActivityController<GallaryActivity> controller = launch();
        GallaryActivity activity = controller.get();
        waitVisible(activity.alreadyAddedText);
        assertEquals(View.GONE, activity.addToWhatsAppButton.getVisibility());
        // WhatsApp no longer reports the pack: the next resume shows the add button again
        WhatsAppWhitelist.result = 0;
        // The check runs on resume, so pausing and resuming starts a new one that reads the
        // changed result.
        controller.pause().resume();
        waitVisible(activity.addToWhatsAppButton);
        assertEquals(View.GONE, activity.alreadyAddedText.getVisibility());
    }

    @Test
    public void refusedAddShowsMessageAndMissingWhatsAppToasts() throws Exception {
        GallaryActivity activity = launch().get();
        // This simulates WhatsApp refusing the pack: a cancelled result carrying a
        // validation_error message.
        activity.onActivityResult(200, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "Tray too big"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tray too big", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // With this on, Robolectric throws ActivityNotFoundException from startActivity when
        // nothing resolves the intent, which is the case with WhatsApp absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // no WhatsApp installed: the resume check ends showing the add button
        activity.checkTask.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.addToWhatsAppButton.getVisibility());
        assertEquals(View.GONE, activity.alreadyAddedText.getVisibility());
        activity.addToWhatsAppButton.performClick();
        assertEquals(activity.getString(R.string.error_adding_sticker_pack), ShadowToast.getTextOfLatestToast());
    }
}
