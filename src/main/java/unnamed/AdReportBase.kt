/*
 * Open subclass of ReportBase that adds no members of its own.
 */
package unnamed

open class AdReportBase : ReportBase()
