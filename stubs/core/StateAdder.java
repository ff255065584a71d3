// Stand-in for an internal class of a Google Play services library (merged by R8, unidentified), not served; it does nothing.
package core;

import registry.StateMap;

public interface StateAdder {
    StateMap addState(StateValue value);
}
