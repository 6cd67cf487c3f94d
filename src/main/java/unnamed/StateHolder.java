/*
 * A mutable holder for a flag and a label, starting as false and empty.
 */
package unnamed;

public class StateHolder {
    public boolean enabled = false;
    public String label = "";
}
