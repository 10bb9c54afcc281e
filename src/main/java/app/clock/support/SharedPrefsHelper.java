/*
 * Stores true under the given key in one private SharedPreferences file, using commit, which
 * writes synchronously, so the value is saved when the call returns.
 */
package app.clock.support;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsHelper {

	public static void putTrueFlag(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences("TrineaAndroidCommon", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(key, true);
		editor.commit();
	}

}
