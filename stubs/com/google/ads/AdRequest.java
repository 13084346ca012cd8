/* Stand-in for the old ad SDK's AdRequest: a request that nothing serves. */
package com.google.ads;

public class AdRequest {
}
