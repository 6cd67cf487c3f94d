/*
 * Plain holder of a report's business type and its string key-value data.
 */
package unnamed;

import java.util.Map;

public class ReportParams {
    public String bizType;
    public Map<String, String> bizData;
}
