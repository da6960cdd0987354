// Stand-in for the init provider of com.google.firebase (not served by the registries here):
// declared in the manifest, it is created at app start and keeps the application context for
// FirebaseRemoteConfig.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FirebaseInitProvider extends ContentProvider {
  private static Context applicationContext;

  public static Context getApplicationContext() {
    return applicationContext;
  }

  @Override
  public boolean onCreate() {
    // Only keeps the context here; Firebase's provider initialises the default FirebaseApp in
    // onCreate.
    applicationContext = getContext().getApplicationContext();
    return false;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    return null;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}
