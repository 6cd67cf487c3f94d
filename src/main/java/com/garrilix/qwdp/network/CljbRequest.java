/*
 * Adds nothing to ApiClient and inherits all of its behaviour unchanged.
 */
package com.garrilix.qwdp.network;

import com.garrilix.common.network.ApiClient;

public class CljbRequest extends ApiClient {
}
