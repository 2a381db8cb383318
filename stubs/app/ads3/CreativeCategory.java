// Stand-in for OMID's CreativeType.
package app.ads3;
public enum CreativeCategory { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
