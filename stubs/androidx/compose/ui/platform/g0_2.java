// Stand-in for Chartboost's display info.
package androidx.compose.ui.platform;
public class g0_2 {}
