// Stand-in for the OfferToro SDK, which cannot be had here: not the real service.
package com.offertoro.sdk.e;

/** The offer wall's listener: init success, init failure, opened, closed, credits. */
public interface a_2 {
    void a();

    void a(String error);

    void b();

    void c();

    void a(double credits, double totalCredits);
}
