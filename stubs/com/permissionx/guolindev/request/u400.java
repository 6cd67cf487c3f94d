// Stand-in for PermissionX's scope handed to the forward-to-settings callback, under the scrambled name the code uses
// (the served PermissionX has no class by it); nothing calls into it.
package com.permissionx.guolindev.request;

public class u400 {
}
