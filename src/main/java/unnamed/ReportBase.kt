package unnamed

/** Base of the ad reports; AdReportBase is its only subclass. */
open class ReportBase
