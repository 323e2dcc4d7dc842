/*
 * Stand-in for pickmedialib's MediaPickerResult, which no registry here serves: only the members
 * this app calls.
 */
package com.quexin.pickmedialib.model;

public class MediaPickerResult {
    private final String path;

    public MediaPickerResult(String path) {
        this.path = path;
    }

    public boolean isPicked() {
        return path != null;
    }

    public String getPath() {
        return path;
    }
}
