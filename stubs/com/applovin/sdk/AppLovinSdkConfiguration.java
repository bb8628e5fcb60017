// Stand-in for the AppLovin MAX SDK's configuration (ad service, not rebuilt): carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
