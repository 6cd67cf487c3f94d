package unnamed

/**
 * Declares no members, so implementing it only adds this type.
 */
interface Marker
