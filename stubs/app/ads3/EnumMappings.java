// Stand-in for a compiled enum switch map: slot i holds i+1.
package app.ads3;
public class EnumMappings { public static final int[] map = {1, 2, 3, 4, 5}; }
