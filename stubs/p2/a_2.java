// Stand-in for the ad-manager library's remote-config set-up, not served here: hands the defaults to b_2.
package p2;

import java.util.Map;

public class a_2 {

    public static class a_3 {

        private final Map<String, Object> defaults;

        public a_3(Map<String, Object> defaults) {
            this.defaults = defaults;
        }

        public void a() {
            b_2.instance = new b_2(defaults);
        }
    }
}
