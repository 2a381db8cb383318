/*
 * Wraps one SharedPreferences instance supplied at construction.
 */
package app.ads3;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
