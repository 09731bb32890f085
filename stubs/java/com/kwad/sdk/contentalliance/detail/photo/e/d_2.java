/*
 * Plain stand-in for the ad SDK's event class that callback c receives; the ad SDK is not here.
 */
package com.kwad.sdk.contentalliance.detail.photo.e;

public class d_2 {
}
