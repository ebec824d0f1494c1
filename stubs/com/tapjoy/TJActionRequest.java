// Stand-in for the Tapjoy SDK, which cannot be had here: not the real service.
package com.tapjoy;

public class TJActionRequest {
}
