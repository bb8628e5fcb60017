// Stand-in for Facebook Audience Network's native ad layout (ad service, not rebuilt): only the type is used.
package com.facebook.ads;

public class NativeAdLayout {
}
