// Stand-in for InMobi callback payload.
package com.inmobi.media;
public class la_2 {}
