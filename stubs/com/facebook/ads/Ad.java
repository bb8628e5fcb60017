// Stand-in for Facebook Audience Network's ad handle (ad service, not rebuilt).
package com.facebook.ads;

public interface Ad {
}
