/*
 * Bundles a user id, an open id and an auth code as mutable strings, each empty by default.
 */
package unnamed

data class ALiAccessTokenEvent(
    var userId: String = "",
    var aLiPayOpenId: String = "",
    var authCode: String = ""
)
