// Stand-in for the Kuaishou ad SDK's ad info: its title.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public String title;
}
