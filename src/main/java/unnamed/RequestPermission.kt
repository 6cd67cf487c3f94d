package unnamed

/** Marks a method that needs these runtime permissions before it runs. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestPermission(val permissions: Array<String>)
