// Stand-in for an internal class of the InMobi ads SDK (not served): an ad-id request holder.
package com.inmobi.media;

public class J0_2 {
}
