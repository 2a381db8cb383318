/*
 * Wraps a single interstitial ad so it can be passed around as one value.
 */
package app.ads2

import interstitial.Ad

class AdHolder(val ad: Ad)
