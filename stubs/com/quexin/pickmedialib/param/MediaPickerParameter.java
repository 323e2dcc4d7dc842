/*
 * Stand-in for pickmedialib's MediaPickerParameter, which no registry here serves: only the
 * members this app calls.
 */
package com.quexin.pickmedialib.param;

/**
 * What the picker is asked for, as a MIME type.
 */
public class MediaPickerParameter {
    private String mimeType = "*/*";

    public MediaPickerParameter requestImage() {
        mimeType = "image/*";
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }
}
