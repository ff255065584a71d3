// Stand-in for an internal class of Google Play services measurement (phenotype flags), not served; it does nothing.
package l5;

import java.util.Map;

public class m4_2 {
    public m4_2(Map overrides) {
    }
}
