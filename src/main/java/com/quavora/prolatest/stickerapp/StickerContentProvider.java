/*
 * Serves the bundled sticker packs through URIs matched by MATCHER: metadata for all packs or for
 * one, a pack's sticker rows, and file descriptors for a pack's tray image and sticker files.
 * Packs are loaded lazily through StickerPack.loadAll on the first request and cached in packs.
 * query and openAssetFile look packs up by identifier through findPack. Insert, update and delete
 * throw.
 */
package com.quavora.prolatest.stickerapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Read-only provider of WhatsApp's sticker-pack contract: metadata (all packs or one), a pack's
 * stickers, and the tray and sticker files from assets.
 */
public class StickerContentProvider extends ContentProvider {
    /**
     * MATCHER matches only URIs with this authority, and StickerAssets and PackageChecker build
     * their URIs with it.
     */
    public static final String AUTHORITY = "com.quavora.prolatest.stickercontentprovider";
    public static final int METADATA = 1;
    public static final int METADATA_SINGLE_PACK = 2;
    public static final int STICKERS = 3;
    public static final int STICKERS_ASSET = 4;
    /**
     * The column order must match the row arrays built in query, where the thirteen values are
     * written in this same order.
     */
    public static final String[] PACK_COLUMNS = {"sticker_pack_identifier", "sticker_pack_name",
            "sticker_pack_publisher", "sticker_pack_icon", "android_play_store_link",
            "ios_app_download_link", "sticker_pack_publisher_email", "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};
    public static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, "metadata", METADATA);
        // The * wildcard matches exactly one segment, so metadata/<id> and stickers/<id> carry the
        // identifier last, and stickers_asset takes the identifier and then the file name.
        MATCHER.addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, "stickers/*", STICKERS);
        MATCHER.addURI(AUTHORITY, "stickers_asset/*/*", STICKERS_ASSET);
    }

    public List<StickerPack> packs;

    /**
     * Loads nothing here; packs are read from assets only when the first query or file open
     * arrives.
     */
    public boolean onCreate() {
        return true;
    }

    public List<StickerPack> getPacks() {
        if (packs == null) {
            // loadAll throws IllegalStateException when assets can't be read, so packs stays null
            // and the load is tried again on the next request.
            packs = StickerPack.loadAll(getContext());
        }
        return packs;
    }

    /**
     * Scans the packs in order for an exact identifier match and returns the first one. It returns
     * null when none matches, including for a null identifier, since equals(null) is false.
     */
    public StickerPack findPack(String identifier) {
        for (StickerPack pack : getPacks()) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int code = MATCHER.match(uri);
        // An unknown pack identifier gives an empty two-column cursor rather than an error.
        if (code == STICKERS) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"sticker_file_name", "sticker_emoji"});
            StickerPack pack = findPack(uri.getLastPathSegment());
            if (pack != null) {
                for (Sticker sticker : pack.stickers) {
                    // Emojis are joined with commas, so ["a","b"] becomes "a,b" and an empty list
                    // becomes an empty string.
                    cursor.addRow(new Object[]{sticker.fileName, TextUtils.join(",", sticker.emojis)});
                }
            }
            return cursor;
        }
        // NO_MATCH and STICKERS_ASSET both throw here, so only the two metadata codes reach the
        // loop.
        if (code != METADATA && code != METADATA_SINGLE_PACK) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        MatrixCursor cursor = new MatrixCursor(PACK_COLUMNS);
        for (StickerPack pack : getPacks()) {
            // The single-pack code adds only the pack whose identifier equals the last segment, so
            // an unknown identifier yields an empty cursor.
            if (code == METADATA || pack.identifier.equals(uri.getLastPathSegment())) {
                // Fixed values: six empty links and addresses, image_data_version "1", and 0 for
                // both the cache flag and the animated flag.
                cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                        "", "", "", "", "", "", "1", 0, 0});
            }
        }
        return cursor;
    }

    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Segment 0 is "stickers_asset" and segment 1 is the identifier. Any other URI leaves pack
        // null, which ends in FileNotFoundException below.
        StickerPack pack = MATCHER.match(uri) == STICKERS_ASSET ? findPack(segments.get(1)) : null;
        String file = uri.getLastPathSegment();
        // Only the pack's own tray image and stickers are served.
        boolean known = pack != null && pack.trayImageFile.equals(file);
        // The |= collects a match against the tray image or any sticker file name. For example, a
        // file name that belongs only to another pack stays unknown.
        for (int i = 0; pack != null && i < pack.stickers.size(); i++) {
            known |= pack.stickers.get(i).fileName.equals(file);
        }
        if (!known) {
            throw new FileNotFoundException("No sticker file: " + uri);
        }
        try {
            // pack is non-null here because known is false whenever pack is null. The path mirrors
            // the folder loadAll reads from. openFd fails for compressed assets, and that failure
            // surfaces as FileNotFoundException.
            return getContext().getAssets().openFd("stiker/" + pack.identifier + "/" + file);
        } catch (IOException e) {
            throw new FileNotFoundException("Cannot open " + uri + ": " + e.getMessage());
        }
    }

    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case METADATA:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".metadata";
            case METADATA_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + ".metadata";
            case STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".stickers";
            case STICKERS_ASSET:
                // The type is chosen by extension only: names ending ".png" get image/png, and
                // every other name gets image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
