// Stand-in for the AppLovin MAX SDK's ad handle (ad service, not rebuilt).
package com.applovin.mediation;

public interface MaxAd {
}
