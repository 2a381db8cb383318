// Stand-in for InMobi AdMetaInfo.
package com.inmobi.ads;
public class AdMetaInfo {}
