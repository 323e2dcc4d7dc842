/*
 * Stand-in for pickmedialib's MediaPickerContract, which no registry here serves: it opens the
 * system's picker for the requested MIME type.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.param.MediaPickerParameter;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        return new Intent(Intent.ACTION_PICK).setType(input.getMimeType());
    }

    /**
     * The picked file's path, or for a content URI the URI itself, which Glide loads as well.
     */
    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        Uri uri = resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        if (uri == null) {
            return new MediaPickerResult(null);
        }
        return new MediaPickerResult("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
