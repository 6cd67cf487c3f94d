/*
 * Plain holder of a report's outcome: a success flag and a result code.
 */
package unnamed;

public class ReportResult {
    public boolean success;
    public String resultCode;
}
