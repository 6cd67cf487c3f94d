// Stand-in for the TopOn SDK's own-ad model.
package com.anythink.core.common.model;

public class AdModel {
}
