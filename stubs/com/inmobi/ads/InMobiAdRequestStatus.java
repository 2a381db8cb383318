// Stand-in for InMobi InMobiAdRequestStatus.
package com.inmobi.ads;
public class InMobiAdRequestStatus {}
