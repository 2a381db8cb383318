// Stand-in for Unity Ads' signals storage.
package androidx.room;
public class a0_2 {}
