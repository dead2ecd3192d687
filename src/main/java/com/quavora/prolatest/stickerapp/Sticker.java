/*
 * Holds a sticker's file name and emoji list and makes them Parcelable. writeToParcel writes the
 * name and then the list, and the Parcel constructor reads them back in that same order, so the
 * two must stay matched.
 */
package com.quavora.prolatest.stickerapp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: its file in the pack's asset folder and the emojis WhatsApp files it under.
 */
public class Sticker implements Parcelable {
    public final String fileName;
    public final List<String> emojis;

    public Sticker(String fileName, List<String> emojis) {
        this.fileName = fileName;
        this.emojis = emojis;
    }

    public Sticker(Parcel in) {
        fileName = in.readString();
        // createStringArrayList builds a new ArrayList, so a sticker read from a parcel holds its
        // own list.
        emojis = in.createStringArrayList();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeStringList(emojis);
    }

    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
