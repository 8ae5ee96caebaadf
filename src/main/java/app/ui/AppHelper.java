/*
 * Static helpers for app-private storage: decoding bitmaps from the APK assets, reading and
 * overwriting text files in internal storage, and reading and writing strings in the AppPrefs
 * preference store. The file pair and the preference pair each act on the same names, so screens
 * can hand data to one another by file name or key, as the click listeners in this package do.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public abstract class AppHelper extends Activity
{
    public static final int DEFAULT_INDEX = 0;

    /**
     * An asset that cannot be opened is logged and decoding goes on with a null stream; any later
     * exception returns the bitmap decoded so far, or null.
     */
    public static Bitmap loadAssetBitmap(final Context context, final String name) {
        Bitmap decodeStream = null;
        try {
            InputStream open = null;
            final AssetManager assets = context.getAssets();
            try {
                open = assets.open(name);
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            decodeStream = BitmapFactory.decodeStream(open);
            if (open != null) {
                open.close();
            }
            return decodeStream;
        }
        catch (Exception ex2) {
            return decodeStream;
        }
    }

    /**
     * Lines are joined without their separators, so a file holding "a" and "b" on two lines comes
     * back as "ab"; a missing or unreadable file gives null, while a null stream gives "".
     */
    public static String readInternalFile(final Context context, final String fileName) {
        try (InputStream stream = context.openFileInput(fileName)) {
            if (stream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line);
                }
                return sb.toString();
            }
            return "";
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * An absent key reads as the string "0", which callers can test against.
     */
    public static String getPref(final Context context, final String key) {
        return context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).getString(key, "0");
    }

    /**
     * Writes to the same AppPrefs store that getPref reads; apply updates memory at once and saves
     * to disk in the background.
     */
    public static void putPref(final Context context, final String key, final String value) {
        final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public static void writeInternalFile(final Context context, final String content, final String fileName) {
        // MODE_PRIVATE overwrites, so writing an empty string truncates the file.
        // Errors are printed and go no further.
        try (final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            outputStreamWriter.write(content);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
