// Stand-in for an internal class of a Google Play services library (merged by R8, unidentified), not served; it does nothing.
package registry;

import core.StateValue;

public class StateMap {
    public void put(String name, StateValue value) {
    }
}
