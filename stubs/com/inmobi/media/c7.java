// Stand-in for an internal class of the InMobi ads SDK (not served): its ad web view.
package com.inmobi.media;

public class c7 {
}
