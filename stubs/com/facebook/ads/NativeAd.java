// Stand-in for Facebook Audience Network's native ad (ad service, not rebuilt): only the type is used.
package com.facebook.ads;

public class NativeAd {
}
