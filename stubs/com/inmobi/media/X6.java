// Stand-in for an internal class of the InMobi ads SDK (not served): a native ad asset.
package com.inmobi.media;

public class X6 {
}
