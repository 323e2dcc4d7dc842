/*
 * Stand-in for Anko's AnkoInternals (org.jetbrains.anko), which no registry here serves: only
 * internalStartActivity, which this app calls.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    /**
     * Starts activity with each pair as an extra, the first of the pair as its key.
     */
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            // Every value is put in as a Serializable here; Anko picks the putExtra overload by
            // the value's type.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
