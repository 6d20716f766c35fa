/*
 * Holds four strings of a push message. They are filled either from a Bundle under the key
 * constants below or from a Parcel. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order (url, title, msg, id).
 */
package com.valnedor.sg.pririfen.ui.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class MCPushMessage implements Parcelable {
    public static final String URL = "mc_push_msg_url";
    public static final String TITLE = "mc_push_msg_title";
    public static final String MSG = "mc_push_msg_summary";
    public static final String ID = "mc_push_msg_id";

    /**
     * Each field keeps its initial value when the Bundle lacks its key.
     */
    public String url = "";
    public String title = "";
    public String msg = "";
    public String id = "";

    public static final String PUSHMESSAGE = "mc_push_message";

    public MCPushMessage(Bundle bundle) {
        init(bundle);
    }

    protected MCPushMessage(Parcel in) {
        // The order must match writeToParcel; if only one side is changed, the values land in the
        // wrong fields.
        url = in.readString();
        title = in.readString();
        msg = in.readString();
        id = in.readString();
    }

    public void init(Bundle bundle) {
        // containsKey only tests that the key is present, so a key mapped to null sets the field
        // to null.
        if (bundle.containsKey(URL)) {
            url = bundle.getString(URL);
        }
        if (bundle.containsKey(TITLE)) {
            title = bundle.getString(TITLE);
        }
        if (bundle.containsKey(MSG)) {
            msg = bundle.getString(MSG);
        }
        if (bundle.containsKey(ID)) {
            id = bundle.getString(ID);
        }
    }

    @Override
    public String toString() {
        // Puts one "name: value" pair on each line, with no newline after the id.
        StringBuffer text = new StringBuffer();
        text.append("url: ").append(url).append("\n");
        text.append("title: ").append(title).append("\n");
        text.append("msg: ").append(msg).append("\n");
        text.append("id: ").append(id);
        return text.toString();
    }

    public static final Parcelable.Creator<MCPushMessage> CREATOR = new Parcelable.Creator<MCPushMessage>() {
        @Override
        public MCPushMessage createFromParcel(Parcel in) {
            return new MCPushMessage(in);
        }

        @Override
        public MCPushMessage[] newArray(int size) {
            return new MCPushMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(msg);
        dest.writeString(id);
    }
}
