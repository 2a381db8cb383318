// Stand-in for Firebase Auth's string helper: zzc is "null or empty".
package com.google.android.gms.internal.firebase_auth_api;
public final class zzag { public static boolean zzc(String s) { return s == null || s.isEmpty(); } }
