/*
 * Holds two helpers: one reads a text file from the app's assets into a single string, and the
 * other opens the system share chooser for plain text.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetShareUtils {

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    public static String readAsset(String fileName) {

        // readLine strips line terminators and nothing is appended in their place, so an asset
        // holding "a\nb" comes back as "ab".
        StringBuffer buffer = new StringBuffer();

        try (InputStreamReader in = new InputStreamReader(App.getContext().getAssets().open(fileName));
             BufferedReader bf = new BufferedReader(in)) {
            String str;
            while ((str = bf.readLine()) != null) {
                buffer.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer.toString();

    }

    public static void shareText(Context context, String content) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                content);
        // createChooser makes the system show the app picker every time instead of using a default
        // target.
        context.startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

}
