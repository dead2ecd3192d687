/*
 * Checks PackageChecker.isStickerPackWhitelisted when WhatsApp is not fully present. With nothing
 * installed, the answer for com.whatsapp is false. It stays false once the package is installed
 * with no whitelist provider. With only com.whatsapp installed, a query for the absent
 * com.whatsapp.w4b answers true.
 */
package com.quavora.prolatest.stickerapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import core.lib.app.sticker.PackageChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// present with its provider: GallaryActivityTest.addedStateFollowsWhatsAppAnswer
@RunWith(RobolectricTestRunner.class)
public class PackageCheckerTest {

    @Test
    public void absentAppDefersToOtherWhatsAppAndAppWithoutProviderIsNotAdded() {
        Context context = RuntimeEnvironment.getApplication();
        // No package is installed yet, so the query for com.whatsapp gives false.
        assertFalse(PackageChecker.isStickerPackWhitelisted(context, "sample", "com.whatsapp"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(context.getPackageManager()).installPackage(info);
        // The package is present but has no whitelist-check provider, so the pack still does not
        // count as added.
        assertFalse(PackageChecker.isStickerPackWhitelisted(context, "sample", "com.whatsapp"));
        // only com.whatsapp installed: the absent business app leaves the answer to it
        assertTrue(PackageChecker.isStickerPackWhitelisted(context, "sample", "com.whatsapp.w4b"));
    }
}
