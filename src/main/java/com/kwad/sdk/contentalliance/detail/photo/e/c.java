/*
 * Callback contract with one method, a, which receives a single d_2 event.
 */
package com.kwad.sdk.contentalliance.detail.photo.e;

public interface c {
    void a(d_2 event);
}
