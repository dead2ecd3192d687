/*
 * Holds a sticker pack read from the assets contents file, along with its stickers and the byte
 * size of its files. loadAll parses the JSON, builds each pack and its stickers, and reads every
 * referenced file in full to add its length to totalSize, so one missing file fails the whole
 * load. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * four strings, the long, then the typed list.
 */
package com.quavora.prolatest.stickerapp;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack shipped in assets/stiker/&lt;identifier&gt;/, as listed in assets/stiker/contents.json.
 */
public class StickerPack implements Parcelable {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    /** Bytes of the tray image and all stickers together. */
    public long totalSize;
    /**
     * Always a mutable ArrayList, because loadAll appends stickers after the pack is constructed.
     */
    public final List<Sticker> stickers;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.stickers = new ArrayList<>();
    }

    public StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        totalSize = in.readLong();
        stickers = in.createTypedArrayList(Sticker.CREATOR);
    }

    /**
     * Reads every pack of the contents file, with its stickers and total size.
     */
    public static List<StickerPack> loadAll(Context context) {
        AssetManager assets = context.getAssets();
        try {
            // The whole contents file is read into memory and decoded as UTF-8, and its top-level
            // object must have a "sticker_packs" array.
            JSONArray packArray = new JSONObject(new String(read(assets, "stiker/contents.json"),
                    StandardCharsets.UTF_8)).getJSONArray("sticker_packs");
            List<StickerPack> packs = new ArrayList<>();
            for (int i = 0; i < packArray.length(); i++) {
                JSONObject json = packArray.getJSONObject(i);
                // getString throws JSONException on a missing key, and the catch turns that into
                // IllegalStateException, so one bad entry stops the whole load instead of skipping
                // that pack.
                StickerPack pack = new StickerPack(json.getString("identifier"), json.getString("name"),
                        json.getString("publisher"), json.getString("tray_image_file"));
                String folder = "stiker/" + pack.identifier + "/";
                // totalSize starts at the tray image's length and each sticker's length is added
                // below. For example, a 4,000-byte tray and three 20,000-byte stickers give
                // 64,000.
                pack.totalSize = read(assets, folder + pack.trayImageFile).length;
                JSONArray stickerArray = json.getJSONArray("stickers");
                for (int j = 0; j < stickerArray.length(); j++) {
                    JSONObject stickerJson = stickerArray.getJSONObject(j);
                    JSONArray emojiArray = stickerJson.getJSONArray("emojis");
                    List<String> emojis = new ArrayList<>();
                    for (int k = 0; k < emojiArray.length(); k++) {
                        emojis.add(emojiArray.getString(k));
                    }
                    Sticker sticker = new Sticker(stickerJson.getString("image_file"), emojis);
                    pack.stickers.add(sticker);
                    // Reading the sticker also checks that its file exists; a missing file throws
                    // IOException.
                    pack.totalSize += read(assets, folder + sticker.fileName).length;
                }
                packs.add(pack);
            }
            return packs;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the sticker packs in assets", e);
        }
    }

    /**
     * Reads the whole asset through an 8 KiB buffer. With a non-empty buffer, read returns at
     * least one byte until end of stream, so the loop ends on -1. Try-with-resources closes the
     * stream on failure too.
     */
    static byte[] read(AssetManager assets, String path) throws IOException {
        try (InputStream in = assets.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeLong(totalSize);
        dest.writeTypedList(stickers);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
