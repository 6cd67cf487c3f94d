/*
 * Declares a file-private, open subclass of AdReportBase that adds no members.
 */
package unnamed

private open class DefaultPlaceholder : AdReportBase()
