// Stand-in for the Vungle SDK (not served): an ad. Nothing is ever loaded.
package com.vungle.ads;

public class BaseAd {
}
