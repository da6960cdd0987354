// Stand-in for com.google.firebase:firebase-config (not served by the registries here):
// in-app defaults read from a <defaultsMap> XML resource. There is no remote-config server here,
// so fetchAndActivate completes without activating anything new and the defaults stay active.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.provider.FirebaseInitProvider;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;
  private final Map<String, String> values = new HashMap<>();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Settings only shape fetching, and nothing is fetched here. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Reads every <entry><key>..</key><value>..</value></entry> of the resource. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> defaults = new HashMap<>();
    try (XmlResourceParser parser =
        FirebaseInitProvider.getApplicationContext().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) key = parser.getText().trim();
          else if ("value".equals(tag)) value = parser.getText().trim();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null && value != null) defaults.put(key, value);
            key = null;
            value = null;
          }
          tag = null;
        }
      }
    } catch (XmlPullParserException | IOException e) {
      return Tasks.forException(e);
    }
    values.putAll(defaults);
    return Tasks.forResult(null);
  }

  /** Completes with false: no fetched config exists, so nothing new is activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** The active value as a long; 0 when the key is missing or not a number. */
  public long getLong(String key) {
    String value = values.get(key);
    try {
      return value == null ? 0L : Long.parseLong(value);
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  /** The active value as a boolean; false when the key is missing or not "true" or "1". */
  public boolean getBoolean(String key) {
    String value = values.get(key);
    // Only "true" in any case and "1" count as true here; Firebase also accepts values such as
    // "yes", "on", "t" and "y".
    return "true".equalsIgnoreCase(value) || "1".equals(value);
  }
}
